/*
 * Handles the ODI button. It shows the ranking fragment's progress bar if the view has been built,
 * then starts a new load task for ODI rankings of the fragment's player type.
 */
package app.match.ui;

import android.view.View;

public class OdiClickListener implements View.OnClickListener {
    public final PlayerRankingFragment fragment;

    public OdiClickListener(PlayerRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        new PlayerRankingFragment.PlayerRankingLoadTask(fragment).execute("odi", fragment.playerType);
    }
}
