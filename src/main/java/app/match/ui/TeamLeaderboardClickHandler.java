package app.match.ui;

import android.view.View;

import app.adapters.HighScoreAdapter;

import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

/**
 * Opens player details for a tapped high score row in LeaderboardFragment2.
 */
public class TeamLeaderboardClickHandler implements HighScoreAdapter.OnItemClickListener {

    public final LeaderboardFragment2 fragment;

    public TeamLeaderboardClickHandler(LeaderboardFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the fragment's high score items at the moment of the click.
        Leaderboard l = fragment.highScoreAdapter.items.get(position);
        LeaderboardFragment2.openPlayerDetails(fragment, view, l);
    }
}
