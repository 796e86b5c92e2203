/*
 * Opens the player details screen when a player name is tapped, starting it through the adapter's
 * context. The player id is always passed; the full name is passed only when a scorecard exists.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

public class PlayerDetailsClickListener implements View.OnClickListener
{
    public final PlayerNameAdapter adapter;
    public final String playerId;
    public final PlayerDetailsScorecard scorecard;

    public PlayerDetailsClickListener(PlayerNameAdapter adapter, String playerId, PlayerDetailsScorecard scorecard)
    {
        this.adapter = adapter;
        this.playerId = playerId;
        this.scorecard = scorecard;
    }

    @Override
    public void onClick(View view)
    {
        try{
            Intent detailsIntent = new Intent(adapter.context, PlayerDetailsActivity.class);
            detailsIntent.putExtra("playerIdKey", playerId);
            // PlayerNameAdapter passes a null scorecard when its map is null or has no entry for
            // the id, and then the name extra is left out.
            if(scorecard != null ) detailsIntent.putExtra("playerNameKey", scorecard.getNameFull());
            // Any exception from building or starting the intent is caught, and the tap then has
            // no effect.
            adapter.context.startActivity(detailsIntent);
        }catch (Exception ex){

        }
    }
}
