package com.google.android.gms.ads;

/**
 * Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
