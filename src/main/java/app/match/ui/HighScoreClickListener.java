/*
 * Handles a tap on a high score row. It fetches that row's Leaderboard entry from the fragment's
 * adapter and passes it to the fragment's static openPlayerDetails.
 */
package app.match.ui;

import android.view.View;

import app.adapters.HighScoreAdapter;

import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

/**
 * Opens player details for a tapped high score row in LeagueLeaderboardFragment.
 */
public class HighScoreClickListener implements HighScoreAdapter.OnItemClickListener {

    public final LeagueLeaderboardFragment fragment;

    public HighScoreClickListener(LeagueLeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the fragment's high score items at the moment of the click.
        Leaderboard player = fragment.highScoreAdapter.items.get(position);
        // The tapped view anchors the Snackbar that is shown when the entry has no player id.
        LeagueLeaderboardFragment.openPlayerDetails(fragment, view, player);
    }
}
