// Stand-in for the Umeng social SDK's WeChat handler.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

public class UMWXHandler {
    static UMWXHandler added;
    final Context app;
    boolean toCircle;
    public SnsPostListener waiting;

    /**
     * appId and appSecret are ignored in this stub, unlike the Umeng SDK, which needs them to
     * reach WeChat.
     */
    public UMWXHandler(Context context, String appId, String appSecret) {
        app = context.getApplicationContext();
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }

    public void addToSocialSDK() {
        added = this;
    }

    public void showCompressToast(boolean show) {}

    public static UMWXHandler circle(Context context) {
        return added != null && added.toCircle && added.app == context.getApplicationContext() ? added : null;
    }
}
