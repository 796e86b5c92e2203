package app.listeners;

import android.view.View;

import app.match.ui.CaptaincyPerformanceFragment;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;

public class OverviewTabListener implements View.OnClickListener {
    public final PlayerDetailsActivity activity;

    public OverviewTabListener(PlayerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 2 identifies the overview tab, which shows captaincy stats. Batting uses 0 and bowling
        // uses 1.
        activity.currentItem = 2;

        // A fresh fragment is built per click. It gets captaincyStats before the transaction.
        CaptaincyPerformanceFragment captaincyPerformanceFragment = new CaptaincyPerformanceFragment();
        captaincyPerformanceFragment.performance = activity.captaincyStats;
        b.n.d.b0 transaction = new b.n.d.a_2(activity.fragmentManager);
        transaction.i(R.id.player_performance_stats_container, captaincyPerformanceFragment);
        transaction.e();
    }
}
