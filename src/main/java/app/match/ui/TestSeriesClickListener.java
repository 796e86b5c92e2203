package app.match.ui;

import android.view.View;

public class TestSeriesClickListener implements View.OnClickListener {

    public final SeriesFragment fragment;

    public TestSeriesClickListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // load the test series
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        // A new task is started on every click; "test" selects the series type to load.
        new SeriesFragment.RankingLoadTask(fragment).execute("test");
    }
}
