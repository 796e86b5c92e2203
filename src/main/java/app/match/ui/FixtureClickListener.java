/*
 * Handles taps on a team fixture row. It looks up the tapped MatchSummary in the fragment's
 * adapter and then either opens ScoreDetailsHomeActivity for that match or shows a short toast.
 * Any exception during the lookup or the launch is logged under the fragment's tag and not passed
 * on.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tortefen.crict20.ScoreDetailsHomeActivity;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import app.adapters.CurrentMatchAdapter;
import app.cricket.util.CricketUtils;

public class FixtureClickListener implements CurrentMatchAdapter.OnItemClickListener {
    public final TeamFixturesFragment fragment;

    public FixtureClickListener(TeamFixturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // A null match skips both branches, so the tap does nothing.
            MatchSummary match = fragment.adapter.getMatch(position);
            if (match != null) {
                // Only the exact string "true" counts as linkable. Null, "TRUE" or any other value
                // falls through to the toast, and so does a fragment whose context is null.
                if ("true".equals(match.getEventIslinkable()) && fragment.context != null) {
                    Intent intent = new Intent(fragment.context, ScoreDetailsHomeActivity.class);
                    // The whole match goes into the intent under "matchSummaryKey", so
                    // MatchSummary must be storable as an intent extra, and the receiving activity
                    // has to read that same key.
                    intent.putExtra("matchSummaryKey", match);
                    fragment.startActivity(intent);
                } else {
                    String msg = "Score details not yet available.";
                    Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            CricketUtils.logException(TeamFixturesFragment.TAG, e, "adapter.onItemClick");
        }
    }
}
