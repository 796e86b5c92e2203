package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {
    /**
     * Initializes the Audience Network SDK unless it is already initialized.
     */
    public static void initialize(Context context) {
        // The check makes repeated calls cheap and avoids registering another listener.
        if (AudienceNetworkAds.isInitialized(context)) {
            // already initialized then there is no need to initialize anymore
            return;
        }
        AudienceNetworkAds.buildInitSettings(context)
                .withInitListener(new AudienceNetworkInitializer())
                .initialize();
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        // Logged for every result, success or failure alike.
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
