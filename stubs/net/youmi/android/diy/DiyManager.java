// Stand-in for the YouMi ad SDK's recommendation wall: a placeholder dialog.
package net.youmi.android.diy;

import android.app.AlertDialog;
import android.content.Context;

public class DiyManager {
    public static void showRecommendWall(Context context) {
        new AlertDialog.Builder(context).setMessage("More games").show();
    }
}
