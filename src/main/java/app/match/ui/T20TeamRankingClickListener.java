/*
 * Handles the T20 international ranking button. It shows the fragment's progress bar when present
 * and starts a new ranking load for "t20i".
 */
package app.match.ui;

import android.view.View;

public class T20TeamRankingClickListener implements View.OnClickListener {

    /**
     * Shared with the load task, which receives the same fragment.
     */
    public final TeamRankingFragment fragment;

    public T20TeamRankingClickListener(TeamRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // load the T20 international series
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        // A new task is started on every click; "t20i" selects the series type to load.
        new TeamRankingFragment.RankingLoadTask(fragment).execute("t20i");
    }
}
