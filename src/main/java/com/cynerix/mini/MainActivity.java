/*
 * Extends the Unity player activity with public methods that set up and show interstitial and
 * recommendation-wall ads and share text with an image to WeChat Moments or Sina Weibo. Each
 * public method takes the activity as an argument and posts its work to that activity's UI thread,
 * so callers on other threads can use them. Both share methods go through the one shared social
 * service, and ShareToCircle posts through the service that SetCircle adds a WeChat handler to.
 * The lifecycle overrides close a showing interstitial on back or stop and unregister its screen
 * receiver on destroy.
 */
package com.cynerix.mini;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.unity3d.player.UnityPlayerActivity;

import net.youmi.android.AdManager;
import net.youmi.android.diy.DiyManager;
import net.youmi.android.spot.SpotManager;

public class MainActivity extends UnityPlayerActivity {
    /**
     * Shared by both share methods; each share overwrites the service's content and media, so a
     * post sends what the latest call set.
     */
    final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       mController.getConfig().addFollow(SHARE_MEDIA.SINA,"YOUR_SINA_UID");
       // Keeps the screen on while this window is shown.
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
   }

    @Override
    public void onBackPressed() {
        //当插播广告在展示,则关闭插播广告并且不关闭应用
        if (SpotManager.getInstance(this).disMiss(true))
            return;
        // Reached only when no interstitial was showing to dismiss.
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        //当插播广告在展示,则关闭插播广告
        SpotManager.getInstance(this).disMiss(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the ad manager's screen receiver so it does not outlive this activity.
        SpotManager.getInstance(this).unregisterSceenReceiver();
        super.onDestroy();
    }

    /**
     * Pass-through override with no added behaviour; onPause below is the same.
     */
    @Override
    public void onResume () {
        super.onResume();
    }

    @Override
    public void onPause ()
    {
        super.onPause();
    }
    //初始化有米广告
    public void InitYouMiAD(final MainActivity currentActivity,final String id,final String key)
    {
        // The ad calls run inside the posted Runnable, not on the calling thread.
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                AdManager.getInstance(currentActivity).init(id, key, false);
                //插屏预加载
                SpotManager.getInstance(currentActivity).loadSpotAds();
                //设置插屏超时时间为10秒
                SpotManager.getInstance(currentActivity).setSpotTimeout(10000);
                //插屏设置进入应用程序后首次展示间隔
                SpotManager.getInstance(currentActivity).setShowInterval(30);
            }
        });
    }
    //打开插屏广告
    public void OpenInterstitialAd(final MainActivity currentActivity)
    {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
               // Shows the interstitial that InitYouMiAD started preloading.
               SpotManager.getInstance(currentActivity).showSpotAds(currentActivity);
            }
        });
    }
    //推荐墙的入口
    public void OpenMoreGameAd(final MainActivity currentActivity)
    {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                DiyManager.showRecommendWall(currentActivity);
            }
        });
    }

    public void SetCircle(final MainActivity currentActivity, final String appID, final String appSecret)
    {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Builds a WeChat handler from the given app ID and secret.
                UMWXHandler wxhandler = new UMWXHandler(currentActivity, appID, appSecret);
                // Points this handler at Moments instead of a single chat.
                wxhandler.setToCircle(true);
                wxhandler.addToSocialSDK();
                // Turns off the toast about image compression.
                wxhandler.showCompressToast(false);
            }
        });
    }
    public void ShareToCircle(final MainActivity currentActivity,final String content,final String title,final String url,final String imgPath)
    {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                CircleShareContent circleMedia = new CircleShareContent();
                circleMedia.setShareContent(content);
                circleMedia.setTitle(title);
                // BitmapFactory.decodeFile returns null for a missing or undecodable path, and
                // that null is passed on as the image.
                circleMedia.setShareImage(new UMImage(currentActivity, BitmapFactory.decodeFile(imgPath)));
                circleMedia.setTargetUrl(url);
                // Replaces any media left on the shared service by an earlier share.
                mController.setShareMedia(circleMedia);

                mController.postShare(currentActivity,SHARE_MEDIA.WEIXIN_CIRCLE, new SocializeListeners.SnsPostListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onComplete(SHARE_MEDIA platform, int eCode,SocializeEntity entity) {
                        // Code 200 is treated as success, and success shows nothing here.
                        if (eCode != 200) {
                            String eMsg = "";
							// Only -101 gets a "not authorized" label; for example, -101 shows
							// "分享失败[-101] 没有授权", while any other code shows just the number.
							if (eCode == -101){
								eMsg = "没有授权";
							}
                            Toast.makeText(currentActivity, "分享失败[" + eCode + "] " + eMsg,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
    public void ShareToSina(final MainActivity currentActivity,final String content,final String imgPath)
    {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Unlike ShareToCircle, text and image are set directly on the shared service
                // rather than wrapped in a Moments content object.
                mController.setShareContent(content);
                mController.setShareMedia(new UMImage(currentActivity, BitmapFactory.decodeFile(imgPath)));
                mController.postShare(currentActivity,SHARE_MEDIA.SINA, new SocializeListeners.SnsPostListener() {
                    @Override
                    public void onStart() {
                        // Tells the user as soon as the post starts.
                        Toast.makeText(currentActivity, "开始分享.", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete(SHARE_MEDIA platform, int eCode,SocializeEntity entity) {
                        // Unlike ShareToCircle, this reports success as well as failure.
                        if (eCode == 200) {
                            Toast.makeText(currentActivity, "分享成功.", Toast.LENGTH_SHORT).show();
                        } else {
                            String eMsg = "";
                            if (eCode == -101){
                                eMsg = "没有授权";
                            }
                            Toast.makeText(currentActivity, "分享失败[" + eCode + "] " + eMsg,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
