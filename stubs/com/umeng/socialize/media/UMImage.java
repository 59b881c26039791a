// Stand-in for the Umeng social SDK's image.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return bitmap == null ? "no image" : bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
