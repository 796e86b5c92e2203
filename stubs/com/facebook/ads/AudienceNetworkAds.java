package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        public String getMessage() {
            return "Ads are not available in this build.";
        }
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            if (listener != null) {
                listener.onInitialized(new InitResult());
            }
        }
    }

    public static boolean isInitialized(Context context) {
        // Always false here, even after initialize(); Audience Network reports true once its setup
        // has finished.
        return false;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
