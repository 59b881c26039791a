// Stand-in for the Umeng social SDK's controller, with Sina and the WeChat app.
package com.umeng.socialize.controller;

import android.content.*;
import android.util.Log;

import com.umeng.socialize.bean.*;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public class UMSocialService {
    final SocialConfig config = new SocialConfig();
    String content;
    Object media;

    public SocialConfig getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        this.content = content;
    }

    public void setShareMedia(Object media) {
        this.media = media;
    }

    /**
     * In this stub, Sina completes at once with code 200 and posts nothing, unlike the Umeng SDK,
     * which sends the share to Sina.
     */
    public void postShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
        listener.onStart();
        UMWXHandler weChat = UMWXHandler.circle(context);
        if (platform == SHARE_MEDIA.SINA) {
            Log.i("Umeng", "Sina: " + content + ", " + media);
            listener.onComplete(platform, 200, new SocializeEntity());
        } else if (weChat == null) {
            listener.onComplete(platform, -101, new SocializeEntity());
        } else {
            // The WeChat app posts, then answers to <package>.wxapi.WXEntryActivity.
            Log.i("Umeng", "Circle: " + media);
            weChat.waiting = listener;
            context.startActivity(new Intent().putExtra("errCode", 0)
                    .setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity"));
        }
    }
}
