/*
 * Handles item clicks from a CurrentMatchAdapter by looking up the match at the tapped position.
 * It either opens ScoreDetailsHomeActivity with that match or shows a toast. The public
 * constructor binds MainActivity's matchAdapter and TAG, and the protected one lets a subclass
 * bind another activity's. The adapter is captured at construction, so the activity must set it
 * first; replacing that field later does not reach this listener.
 */
package app.cricket.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.ScoreDetailsHomeActivity;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import app.adapters.CurrentMatchAdapter;
import app.cricket.util.CricketUtils;

/**
 * Opens score details for a tapped match of a match list (the home screen's carousel here), or
 * shows a toast when the match cannot be opened.
 */
public class MatchClickListener implements CurrentMatchAdapter.OnItemClickListener {
    public final Activity activity;
    public final CurrentMatchAdapter adapter;
    public final String tag;

    public MatchClickListener(MainActivity activity) {
        this(activity, activity.matchAdapter, MainActivity.TAG);
    }

    protected MatchClickListener(Activity activity, CurrentMatchAdapter adapter, String tag) {
        this.activity = activity;
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // A null match ends the tap with no feedback.
            MatchSummary match = adapter.getMatch(position);
            if (match != null) {
                // Only the exact string "true" opens details. Null or any other value goes to the
                // toast branch.
                if ("true".equals(match.getEventIslinkable())) {
                    Intent intent = new Intent(activity, ScoreDetailsHomeActivity.class);
                    // The whole MatchSummary travels as an intent extra under "matchSummaryKey",
                    // the key the details screen reads.
                    intent.putExtra("matchSummaryKey", match);
                    activity.startActivity(intent);
                } else {
                    // Case-sensitive, so "TRUE" or "True" also lands here.
                    Toast.makeText(activity, "Score details not yet available.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception from the lookup or the launch is logged, and the tap is ignored.
            CricketUtils.logException(tag, e, "adapter.onItemClick");
        }
    }
}
