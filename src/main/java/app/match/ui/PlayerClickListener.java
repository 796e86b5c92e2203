/*
 * Holds the ranking fragment as the adapter's rank click listener. PlayerRankingFragment assigns
 * it to adapter.listener when it builds its view.
 */
package app.match.ui;

import app.adapters.PlayerRankingAdapter;

public class PlayerClickListener implements PlayerRankingAdapter.RankClickListener {
    public final PlayerRankingFragment fragment;

    public PlayerClickListener(PlayerRankingFragment fragment) {
        this.fragment = fragment;
    }
}
