/*
 * Keeps the captains fragment for the captain adapter's click callbacks; it adds no methods of its
 * own.
 */
package app.match.ui;

import app.adapters.CaptainAdapter;

public class CaptainClickHandler implements CaptainAdapter.CaptainClickHandler {
    public final CaptainsFragment fragment;

    public CaptainClickHandler(CaptainsFragment fragment) {
        this.fragment = fragment;
    }
}
