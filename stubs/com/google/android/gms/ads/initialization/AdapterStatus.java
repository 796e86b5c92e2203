package com.google.android.gms.ads.initialization;

/**
 * Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public class AdapterStatus {
    public String getDescription() {
        return "";
    }
}
