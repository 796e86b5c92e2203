/*
 * Turns a tap on a most-runs row into the fragment's player-details action by taking that row's
 * Leaderboard entry from the fragment's runs adapter.
 */
package app.match.ui;

import android.view.View;

import app.adapters.MostRunsAdapter;

import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

public class MostRunsClickListener implements MostRunsAdapter.OnItemClickListener {

    public final LeagueLeaderboardFragment fragment;

    public MostRunsClickListener(LeagueLeaderboardFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the adapter's own items list, so it must still match that list when
        // the click arrives.
        Leaderboard player = fragment.mostRunsAdapter.items.get(position);
        LeagueLeaderboardFragment.openPlayerDetails(fragment, itemView, player);
    }

}
