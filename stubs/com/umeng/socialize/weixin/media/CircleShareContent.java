// Stand-in for the Umeng social SDK's WeChat circle content.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.UMImage;

public class CircleShareContent {
    String content, title, targetUrl;
    UMImage image;

    public void setShareContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareImage(UMImage image) {
        this.image = image;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public String toString() {
        return content + ", " + title + ", " + targetUrl + ", " + image;
    }
}
