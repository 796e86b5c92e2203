/*
 * Opens player details for a tapped row of the most-wickets leaderboard. The position indexes the
 * fragment's adapter rows, and openPlayerDetails shows a Snackbar instead when that row has no
 * player id.
 */
package app.match.ui;

import android.view.View;

import app.adapters.MostWicketsAdapter;

import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

public class MostWicketsClickHandler implements MostWicketsAdapter.OnItemClickListener {
    public final LeaderboardFragment fragment;

    public MostWicketsClickHandler(LeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Leaderboard player = fragment.mostWicketsAdapter.items.get(position);
        LeaderboardFragment.openPlayerDetails(fragment, view, player);
    }
}
