package app.match.ui;

/**
 * Runnable that calls CommentaryFragment.refreshCommentary with the fragment given at construction.
 */
public class RefreshRunner implements Runnable {

    public final CommentaryFragment fragment;

    public RefreshRunner(CommentaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CommentaryFragment.refreshCommentary(fragment);
    }
}
