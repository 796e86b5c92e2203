/*
 * Routes a tap on a leaderboard row to LeaderboardFragment.openPlayerDetails, passing the
 * fragment, the tapped view and the Leaderboard entry found at that row's position.
 */
package app.match.ui;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapters.HighScoreAdapter;

import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

public class LeaderboardClickListener implements HighScoreAdapter.OnItemClickListener {
    public final LeaderboardFragment leaderboardFragment;

    public LeaderboardClickListener(LeaderboardFragment leaderboardFragment) {
        this.leaderboardFragment = leaderboardFragment;
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        // position indexes the adapter's items list as is, so it has to match the list the adapter
        // currently shows.
        Leaderboard leaderboard = leaderboardFragment.highScoreAdapter.items.get(position);
        LeaderboardFragment.openPlayerDetails(leaderboardFragment, view, leaderboard);
    }
}
