/*
 * SeriesFixturesFragment posts this to its refresh layout from onCreateView. When it runs, it
 * turns the spinner on and starts another fixtures load.
 */
package app.match.ui;

public class SeriesRefreshRunnable implements Runnable {

    public final SeriesFixturesFragment fragment;

    public SeriesRefreshRunnable(SeriesFixturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
        fragment.loadFixtures();
    }
}
