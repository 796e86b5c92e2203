/*
 * On a tap, starts PlayerDetailsActivity from the adapter's context. It passes the id from the
 * bowler's getBowler() and the full name from the scorecard. Both objects are fixed at
 * construction, so each row's listener carries the data it was built with.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.model.yipeecommentary.Bowler;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

/**
 * Opens the player details screen with the bowler id and the scorecard's full name as extras
 * "playerIdKey" and "playerNameKey".
 */
public class CommentaryBowlerClickListener implements View.OnClickListener {
    public final Bowler bowler;
    public final PlayerDetailsScorecard scorecard;
    public final CommentaryAdapter adapter;

    public CommentaryBowlerClickListener(CommentaryAdapter adapter, Bowler bowler, PlayerDetailsScorecard scorecard) {
        this.adapter = adapter;
        this.bowler = bowler;
        this.scorecard = scorecard;
    }
    @Override
    public void onClick(View view) {
        // The context is read from the adapter at click time.
        Intent intent = new Intent(adapter.context, PlayerDetailsActivity.class);
        // The extras come from the held objects at tap time, not from the adapter's current rows.
        intent.putExtra("playerIdKey", bowler.getBowler());
        intent.putExtra("playerNameKey", scorecard.getNameFull());
        adapter.context.startActivity(intent);
    }
}
