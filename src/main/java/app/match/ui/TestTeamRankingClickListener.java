/*
 * Starts a test-format ranking load for the given fragment on each click and shows its progress
 * bar first; the fragment's teamType is left as it was.
 */
package app.match.ui;

import android.view.View;

public class TestTeamRankingClickListener implements View.OnClickListener {

    public final TeamRankingFragment fragment;

    public TestTeamRankingClickListener(TeamRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // load the test series
        if (fragment.progressBar != null) {
            // progressBar is null until the fragment's view has been created.
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        // A new task is started on every click; "test" selects the series type to load.
        new TeamRankingFragment.RankingLoadTask(fragment).execute("test");
    }
}
