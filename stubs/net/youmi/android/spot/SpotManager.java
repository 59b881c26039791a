// Stand-in for the YouMi ad SDK's interstitial ads: a placeholder dialog.
package net.youmi.android.spot;

import android.app.*;
import android.content.*;

public class SpotManager extends BroadcastReceiver {
    static SpotManager instance;
    final Context app;
    boolean registered;
    Dialog showing;

    SpotManager(Context app) {
        this.app = app;
    }

    public static SpotManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        return instance != null && instance.app == app ? instance : (instance = new SpotManager(app));
    }

    public void loadSpotAds() {
        if (!registered)
            app.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        registered = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        disMiss(false);
    }

    public void setSpotTimeout(long ms) {}

    public void setShowInterval(int seconds) {}

    public void showSpotAds(Context context) {
        if (registered)
            showing = new AlertDialog.Builder(context).setMessage("Ad").show();
    }

    public boolean disMiss(boolean animate) {
        if (showing == null || !showing.isShowing())
            return false;
        showing.dismiss();
        return true;
    }

    public void unregisterSceenReceiver() {
        if (registered)
            app.unregisterReceiver(this);
        registered = false;
    }
}
