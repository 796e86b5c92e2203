/*
 * Opens PlayerDetailsActivity from a commentary batsman entry. It passes the batsman id under
 * "playerIdKey" and the scorecard's full name under "playerNameKey". The context used to start the
 * activity comes from the owning CommentaryAdapter.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.model.yipeecommentary.Batsman;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

public class CommentaryBatsmanClickListener implements View.OnClickListener {
    public final CommentaryAdapter adapter;
    public final Batsman batsman;
    public final PlayerDetailsScorecard scorecard;

    public CommentaryBatsmanClickListener(CommentaryAdapter adapter,
                                          Batsman batsman, PlayerDetailsScorecard scorecard) {
        this.adapter = adapter;
        this.batsman = batsman;
        this.scorecard = scorecard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PlayerDetailsActivity.class);
        intent.putExtra("playerIdKey", batsman.getBatsman());
        // The name is read unconditionally, so the scorecard must be non-null when a tap arrives.
        intent.putExtra("playerNameKey", scorecard.getNameFull());
        adapter.context.startActivity(intent);
    }
}
