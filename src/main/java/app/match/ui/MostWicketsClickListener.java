/*
 * Turns a tap on a most-wickets row into the fragment's player-details action by taking that row's
 * Leaderboard entry from the fragment's wickets adapter.
 */
package app.match.ui;

import android.view.View;

import app.adapters.MostWicketsAdapter;

import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

public class MostWicketsClickListener implements MostWicketsAdapter.OnItemClickListener {

    public final LeagueLeaderboardFragment fragment;

    public MostWicketsClickListener(LeagueLeaderboardFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the adapter's own items list, so it must still match that list when
        // the click arrives.
        Leaderboard player = fragment.wicketsAdapter.items.get(position);
        LeagueLeaderboardFragment.openPlayerDetails(fragment, itemView, player);
    }

}
