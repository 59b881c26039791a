/*
 * Empty subclass that leaves WeChat callback handling to the social library's base activity.
 */
package com.cynerix.mini.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
