/*
 * Opens PlayerDetailsActivity for a tapped bowler row. It always passes the bowler id under
 * "playerIdKey" and passes the full name under "playerNameKey" only when a scorecard entry exists.
 * BowlerScorecardAdapter creates one listener per bound row and supplies the context used to start
 * the activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.model.yipeescoremodel.Bowler;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

public class BowlerClickListener implements View.OnClickListener {
    public final BowlerScorecardAdapter adapter;
    public final Bowler bowler;
    public final PlayerDetailsScorecard playerScorecard;

    public BowlerClickListener(BowlerScorecardAdapter adapter,
                               Bowler bowler, PlayerDetailsScorecard playerScorecard) {
        this.adapter = adapter;
        this.bowler = bowler;
        this.playerScorecard = playerScorecard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PlayerDetailsActivity.class);
        intent.putExtra("playerIdKey", bowler.getBowler());
        // A null scorecard means the adapter found no entry for this bowler id, so only the id
        // extra is sent.
        if(playerScorecard != null) {
            intent.putExtra("playerNameKey", playerScorecard.getNameFull());
        }
        adapter.context.startActivity(intent);
    }
}
