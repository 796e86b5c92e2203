/*
 * Reuses the shared match-click handling for FixtureActivity, binding its adapter and TAG.
 * activity.adapter is read once here, so it must be assigned before this listener is made.
 */
package app.cricket.core;

import com.tortefen.crict20.FixtureActivity;

/**
 * Opens score details for a tapped match of FixtureActivity, or shows a toast when the match cannot
 * be opened.
 */
public class MatchClickListener extends app.cricket.common.MatchClickListener {

    public MatchClickListener(FixtureActivity activity) {
        super(activity, activity.adapter, FixtureActivity.TAG);
    }
}
