/*
 * Holds the TeamPlayersFragment whose adapter uses it as its player click listener; it declares no
 * methods of its own.
 */
package app.match.ui;

import app.adapters.TeamPlayerAdapter;

public class TeamPlayersListener implements TeamPlayerAdapter.PlayerClickListener {
    public final TeamPlayersFragment fragment;

    public TeamPlayersListener(TeamPlayersFragment fragment) {
        this.fragment = fragment;
    }
}
