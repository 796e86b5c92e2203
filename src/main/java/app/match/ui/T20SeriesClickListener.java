package app.match.ui;

import android.view.View;

public class T20SeriesClickListener implements View.OnClickListener {

    public final SeriesFragment fragment;

    public T20SeriesClickListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // load the T20 international series
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        // A new task is started on every click; "t20i" selects the series type to load.
        new SeriesFragment.RankingLoadTask(fragment).execute("t20i");
    }
}
