/*
 * Handles the Test button. It shows the ranking fragment's progress bar if the view has been
 * built, then starts a new ranking load with format "test" and the fragment's player type.
 */
package app.match.ui;

import android.view.View;

public class TestClickListener implements View.OnClickListener {
    public final PlayerRankingFragment fragment;

    public TestClickListener(PlayerRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        new PlayerRankingFragment.PlayerRankingLoadTask(fragment).execute("test", fragment.playerType);
    }
}
