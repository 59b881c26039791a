/*
 * Robolectric tests that drive MainActivity's Unity-facing calls for the ad wall, interstitial
 * ads, WeChat circle sharing and Sina sharing against the stub SDKs. They check the results
 * through dialogs, toasts, started activities and the activity's lifecycle. The circle test also
 * builds WXEntryActivity from the intent that postShare started, which plays the reply from the
 * WeChat app. UnityExample makes the same calls in the order a game would, and prints the log and
 * the last toast instead of asserting.
 */
package com.cynerix.mini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.cynerix.mini.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own activity,
     * already created, started and resumed by setup().
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();

    /**
     * This looks only at the most recently shown dialog, so a test must have shown one before
     * calling it.
     */
    boolean dialogShowing() {
        return ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void launches() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage("com.cynerix.mini");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // A nonzero result of the mask means the window keeps the screen on.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(activity.getPackageManager().resolveActivity(new Intent(activity, WXEntryActivity.class), 0).activityInfo.exported);
    }

    @Test
    public void wallShowsAndBackAndStopCloseTheAdBeforeTheActivity() {
        activity.OpenMoreGameAd(activity);
        assertTrue(dialogShowing());
        activity.InitYouMiAD(activity, "id", "key");
        activity.OpenInterstitialAd(activity);
        // With an interstitial open, back must close only the ad: the latest dialog is gone and
        // the activity is not finishing.
        activity.onBackPressed();
        assertFalse(dialogShowing() || activity.isFinishing());
        activity.OpenInterstitialAd(activity);
        assertTrue(dialogShowing());
        // Stopping the activity must also dismiss the open ad, so the next back press has no ad to
        // close and finishes the activity.
        controller.pause().stop();
        assertFalse(dialogShowing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // After destroy, no receiver for screen-off may remain registered on the application.
        assertTrue(shadowOf(activity.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
    }

    @Test
    public void circleNeedsSetCircleThenReturnsThroughWXEntryActivity() {
        // No circle handler has been added before SetCircle, so the stub's postShare reports -101
        // at once and the activity shows it as a failure toast.
        activity.ShareToCircle(activity, "text", "title", "url", "none.png");
        assertEquals("分享失败[-101] 没有授权", ShadowToast.getTextOfLatestToast());
        activity.SetCircle(activity, "wx", "secret");
        activity.ShareToCircle(activity, "text", "title", "url", "none.png");
        // Once the handler is set, postShare starts WXEntryActivity instead of answering, and that
        // activity delivers the result and finishes itself when it is created.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, started).setup().get().isFinishing());
        // The failure toast is the only one, so neither the second share nor its returned result
        // may show a toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void sinaToastsStartAndSuccess() {
        activity.ShareToSina(activity, "text", "none.png");
        // showedToast searches every toast shown, while the latest must be the success one, so the
        // start toast comes before the result.
        assertTrue(ShadowToast.showedToast("开始分享."));
        assertEquals("分享成功.", ShadowToast.getTextOfLatestToast());
    }

    // The start, left out of the tests: plays Unity's part.
    @RunWith(RobolectricTestRunner.class)
    public static class UnityExample {
        @Test
        public void play() {
            // This sends Robolectric's log output, including the stubs' Log.i share lines, to
            // standard output.
            ShadowLog.stream = System.out;
            MainActivity unity = Robolectric.setupActivity(MainActivity.class);
            unity.InitYouMiAD(unity, "id", "key");
            unity.OpenInterstitialAd(unity);
            unity.onBackPressed();
            unity.OpenMoreGameAd(unity);
            unity.SetCircle(unity, "wx", "secret");
            unity.ShareToCircle(unity, "Score 9", "Mini", "http://example.com", "score.png");
            // Building WXEntryActivity from the started intent completes the pending circle share,
            // as the reply from WeChat would.
            Robolectric.buildActivity(WXEntryActivity.class, shadowOf(unity).getNextStartedActivity()).setup();
            unity.ShareToSina(unity, "Score 9", "score.png");
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
