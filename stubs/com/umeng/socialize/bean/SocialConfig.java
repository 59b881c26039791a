// Stand-in for the Umeng social SDK's settings.
package com.umeng.socialize.bean;

public class SocialConfig {
    public void addFollow(SHARE_MEDIA platform, String uid) {}
}
