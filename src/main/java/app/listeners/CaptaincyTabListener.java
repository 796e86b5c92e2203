/*
 * Handles a tap on the captaincy tab of player details. It marks tab 2 as current and swaps a new
 * captaincy fragment, filled with the activity's captaincyStats, into the stats container.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.match.ui.CaptaincyPerformanceFragment;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;

public class CaptaincyTabListener implements View.OnClickListener {
    public final PlayerDetailsActivity activity;

    public CaptaincyTabListener(PlayerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 2 identifies the captaincy tab, which shows captaincy stats. Batting uses 0 and bowling
        // uses 1.
        activity.currentItem = 2;

        // A fresh fragment is built per click. It gets captaincyStats before the transaction.
        CaptaincyPerformanceFragment captaincyPerformanceFragment = new CaptaincyPerformanceFragment();
        // The fragment gets whatever captaincyStats holds at the moment of the tap.
        captaincyPerformanceFragment.performance = activity.captaincyStats;
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        transaction.replace(R.id.player_performance_stats_container, captaincyPerformanceFragment);
        // commit schedules the swap. When it runs, the previous tab's fragment in the container is
        // removed.
        transaction.commit();
    }
}
