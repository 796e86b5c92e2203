/*
 * Turns on the refresh indicator and then calls loadFixtures, in that order, so the indicator is
 * already showing while the load starts; nothing here turns it off.
 */
package app.cricket.core;

import com.tortefen.crict20.FixtureActivity;

/**
 * Posted to FixtureActivity's refresh layout: shows the refresh indicator and loads the matches.
 */
public class RefreshRunnable implements Runnable {

    public final FixtureActivity activity;

    public RefreshRunnable(FixtureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeRefreshLayout.setRefreshing(true);
        activity.loadFixtures();
    }
}
