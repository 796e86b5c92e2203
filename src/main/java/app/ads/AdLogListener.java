/*
 * Logs ad load results at error level under the tag given to the constructor: a failure with its
 * numeric code, a success with a fixed message. All other ad events do nothing.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class AdLogListener extends AdListener {
    public String tag;
    public AdLogListener(String tag){
        this.tag =tag;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e(tag,"ErrorCode: "+ errorCode);
    }

    @Override
    public void onAdLoaded() {

        Log.e(tag,"Ad Loaded");
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClicked() {

    }
}
