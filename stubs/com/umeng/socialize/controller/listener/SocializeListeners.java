// Stand-in for the Umeng social SDK's listeners.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.*;

public class SocializeListeners {
    public interface SnsPostListener {
        void onStart();

        void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
    }
}
