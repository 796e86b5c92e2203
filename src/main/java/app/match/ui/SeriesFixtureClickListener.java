/*
 * Handles taps on a series fixture row. It looks up the tapped MatchSummary in the fragment's
 * adapter and either opens ScoreDetailsHomeActivity with it under "matchSummaryKey" or shows a
 * short toast when the match is not linkable or the fragment has no context. Exceptions are logged
 * under SeriesFixturesFragment's tag.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tortefen.crict20.ScoreDetailsHomeActivity;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import app.adapters.CurrentMatchAdapter;
import app.cricket.util.CricketUtils;

public class SeriesFixtureClickListener implements CurrentMatchAdapter.OnItemClickListener {
    public final SeriesFixturesFragment fragment;

    public SeriesFixtureClickListener(SeriesFixturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // A null match makes the tap do nothing.
            MatchSummary match = fragment.adapter.getMatch(position);
            if (match != null) {
                // Only the exact string "true" opens the details. Null or any other value shows
                // the toast.
                if ("true".equals(match.getEventIslinkable()) && fragment.context != null) {
                    Intent intent = new Intent(fragment.context, ScoreDetailsHomeActivity.class);
                    intent.putExtra("matchSummaryKey", match);
                    fragment.startActivity(intent);
                } else {
                    Toast.makeText(fragment.context, "Score details not yet available.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            CricketUtils.logException(SeriesFixturesFragment.TAG, e, "adapter.onItemClick");
        }
    }
}
