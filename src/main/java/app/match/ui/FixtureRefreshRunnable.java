/*
 * TeamFixturesFragment posts this to its refresh layout, so it runs after layout, turns the
 * refresh spinner on and starts another fixtures load.
 */
package app.match.ui;

public class FixtureRefreshRunnable implements Runnable {

    public final TeamFixturesFragment fragment;

    public FixtureRefreshRunnable(TeamFixturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(true);
        fragment.loadFixtures();
    }
}
