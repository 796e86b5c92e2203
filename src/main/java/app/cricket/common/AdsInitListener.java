/*
 * Receives the AdMob SDK's initialisation callback. It logs, at debug level under
 * MainActivity.TAG, the text that AdUtils.dumpSettings builds from the status.
 */
package app.cricket.common;

import android.util.Log;

import app.cricket.util.AdUtils;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tortefen.crict20.MainActivity;

/**
 * Logs the adapter states once the AdMob SDK has finished initialising.
 */
public class AdsInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d(MainActivity.TAG, AdUtils.dumpSettings(status));
    }
}
