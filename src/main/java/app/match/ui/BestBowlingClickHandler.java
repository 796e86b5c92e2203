/*
 * Opens player details for a tapped row of the best-bowling leaderboard. The position indexes the
 * fragment's adapter rows, and openPlayerDetails shows a Snackbar instead when that row has no
 * player id.
 */
package app.match.ui;

import android.view.View;

import app.adapters.BestBowlingAdapter;

import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

public class BestBowlingClickHandler implements BestBowlingAdapter.OnItemClickListener {
    public final LeaderboardFragment fragment;

    public BestBowlingClickHandler(LeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Leaderboard player = fragment.bestBowlingAdapter.items.get(position);
        LeaderboardFragment.openPlayerDetails(fragment, view, player);
    }
}
