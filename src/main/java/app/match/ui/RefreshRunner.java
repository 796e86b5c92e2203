package app.match.ui;

/**
 * Runnable that calls CommentaryFragment.refresh with the fragment given at construction.
 */
public class RefreshRunner implements Runnable {

    public final CommentaryFragment fragment;

    public RefreshRunner(CommentaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CommentaryFragment.refresh(fragment);
    }
}
