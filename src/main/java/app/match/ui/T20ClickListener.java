/*
 * Handles the T20 button. It shows the ranking fragment's progress bar if the view has been built,
 * then starts a new ranking load with format "t20i" and the fragment's player type.
 */
package app.match.ui;

import android.view.View;

public class T20ClickListener implements View.OnClickListener {
    public final PlayerRankingFragment fragment;

    public T20ClickListener(PlayerRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        new PlayerRankingFragment.PlayerRankingLoadTask(fragment).execute("t20i", fragment.playerType);
    }
}
