/*
 * Turns a tap on a best-bowling row into the fragment's player-details action by taking that row's
 * Leaderboard entry from the fragment's bowling adapter.
 */
package app.match.ui;

import android.view.View;

import app.adapters.BestBowlingAdapter;

import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

public class BestBowlingClickListener implements BestBowlingAdapter.OnItemClickListener {

    public final LeagueLeaderboardFragment fragment;

    public BestBowlingClickListener(LeagueLeaderboardFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the adapter's own items list, so it must still match that list when
        // the click arrives.
        Leaderboard player = fragment.bowlingAdapter.items.get(position);
        LeagueLeaderboardFragment.openPlayerDetails(fragment, itemView, player);
    }

}
