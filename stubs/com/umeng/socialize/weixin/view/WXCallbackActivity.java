// Stand-in for the Umeng social SDK's activity that takes WeChat's result.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.bean.*;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMWXHandler weChat = UMWXHandler.circle(this);
        int errCode = getIntent().getIntExtra("errCode", 0);
        if (weChat != null && weChat.waiting != null) {
            weChat.waiting.onComplete(SHARE_MEDIA.WEIXIN_CIRCLE, errCode == 0 ? 200 : errCode, new SocializeEntity());
            weChat.waiting = null;
        }
        finish();
    }
}
