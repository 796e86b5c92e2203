/*
 * Passes the package name of the ad shown in a home-screen card to CricketUtils.openMarketLink,
 * with the activity as context. The ad is fixed when the listener is made, so each card needs its
 * own listener.
 */
package app.cricket.common;

import android.view.View;

import app.cricket.util.CricketUtils;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.model.appmodel.AdMainModel;

/**
 * Opens the store page of the promoted app shown in the home screen's ad card.
 */
public class AdMainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AdMainModel ad;

    public AdMainClickListener(MainActivity activity, AdMainModel ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        // Started from the activity, as the store intent carries no new-task flag.
        CricketUtils.openMarketLink(ad.getPackageName(), activity);
    }
}
