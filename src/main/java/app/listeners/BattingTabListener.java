/*
 * Handles a tap on the batting tab of PlayerDetailsActivity. It records tab 0 in the activity and
 * puts a new BattingPerformanceFragment, fed from the activity's player stats, into the stats
 * container.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.match.ui.BattingPerformanceFragment;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;

public class BattingTabListener implements View.OnClickListener {
    public final PlayerDetailsActivity activity;

    public BattingTabListener(PlayerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 0 identifies the batting tab. The bowling and captaincy listeners set 1 and 2.
        activity.currentItem = 0;
        BattingPerformanceFragment battingPerformanceFragment = new BattingPerformanceFragment();
        // When no stats are loaded yet, the fragment receives null rather than an empty value.
        battingPerformanceFragment.performance = activity.playerStats == null ? null : activity.playerStats.getBattingAndFielding();

        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        // replace removes whichever tab fragment was in the container, so only one tab's stats
        // show at a time.
        transaction.replace(R.id.player_performance_stats_container, battingPerformanceFragment);
        transaction.commit();
    }
}
