/*
 * Handles a tap on the bowling tab of PlayerDetailsActivity. It records tab 1 and swaps a new
 * PlayerPerformanceFragment, given the bowling stats, into the shared stats container.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.match.ui.PlayerPerformanceFragment;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;

public class BowlingTabListener implements View.OnClickListener {
    public final PlayerDetailsActivity activity;

    public BowlingTabListener(PlayerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 1 identifies the bowling tab. Batting uses 0 and captaincy uses 2.
        activity.currentItem = 1;

        PlayerPerformanceFragment bowFragment = new PlayerPerformanceFragment();
        // Null player stats pass through as null performances.
        bowFragment.performances = activity.playerStats == null ? null : activity.playerStats.getBowling();
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        transaction.replace(R.id.player_performance_stats_container, bowFragment);
        // commit schedules the swap rather than running it at once. It throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }
}
