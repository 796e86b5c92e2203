/*
 * Handles the ODI ranking button. It makes the shared progress bar visible and starts a fresh
 * ranking load for the "odi" type.
 */
package app.match.ui;

import android.view.View;
import android.widget.ProgressBar;

/**
 * ODI action: shows the progress bar if one exists, then starts a new series load for "odi".
 */
public class OdiTeamRankingClickListener implements View.OnClickListener {

    public final TeamRankingFragment fragment;

    public OdiTeamRankingClickListener(TeamRankingFragment rankingFragment) {
        fragment = rankingFragment;
    }


    /**
     * Every tap starts its own RankingLoadTask, and nothing here cancels an earlier one, so
     * repeated taps queue several loads.
     */
    @Override
    public void onClick(View v) {
        // show progress bar
        ProgressBar progressBar = fragment.progressBar;
        // Checks for null because the fragment's bar may not be assigned yet.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // reload the odi series
        new TeamRankingFragment.RankingLoadTask(fragment).execute("odi");
    }

}
