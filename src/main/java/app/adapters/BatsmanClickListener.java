/*
 * Opens PlayerDetailsActivity for a tapped batsman row. It always passes the batsman id under
 * "playerIdKey" and passes the full name under "playerNameKey" only when a scorecard entry exists.
 * BatsmanScorecardAdapter builds one listener per bound row, and the listener starts the activity
 * through that adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.model.yipeescoremodel.Batsman;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

public class BatsmanClickListener implements View.OnClickListener {
    public final BatsmanScorecardAdapter adapter;
    public final Batsman batsman;
    public final PlayerDetailsScorecard playerScorecard;

    public BatsmanClickListener(BatsmanScorecardAdapter adapter,
                                Batsman batsman, PlayerDetailsScorecard playerScorecard) {
        this.adapter = adapter;
        this.batsman = batsman;
        this.playerScorecard = playerScorecard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PlayerDetailsActivity.class);
        intent.putExtra("playerIdKey", batsman.getBatsman());
        // playerScorecard is null when the adapter's map had no entry for this id. In that case
        // the name extra is left out and the activity receives only the id.
        if(playerScorecard != null) {
            intent.putExtra("playerNameKey", playerScorecard.getNameFull());
        }
        adapter.context.startActivity(intent);
    }
}
