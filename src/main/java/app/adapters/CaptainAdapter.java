/*
 * Shows one row per captain, filling six text views with the captain's name, match counts and a
 * win percentage cut to its whole-number part. Each holder is the click listener for its own row.
 * A tap casts the adapter's listener to app.match.ui.CaptainClickHandler and uses that handler's
 * fragment for the captain list, the context, the team name and startActivity. A captain with an
 * id opens PlayerDetailsActivity with id, name and team extras. Any other tap shows a Snackbar.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.util.CricketUtils;
import app.common.LayoutUtils;
import com.google.android.material.snackbar.Snackbar;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeeteamdetails.Captain;

import java.util.List;
import java.util.Locale;

public class CaptainAdapter
        extends RecyclerView.Adapter<CaptainAdapter.CaptainViewHolder> {

    public List<Captain> captains;
    /**
     * onClick casts this to app.match.ui.CaptainClickHandler, so any other implementation throws
     * ClassCastException. It must be set before a tap.
     */
    public CaptainClickHandler listener;

    public CaptainAdapter(List<Captain> captains) {
        this.captains = captains;
    }

    @NonNull
    @Override
    public CaptainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutUtils.inflate(parent, R.layout.team_captains_layout, parent, false);
        return new CaptainViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CaptainViewHolder holder, int position) {
        Captain captain = captains.get(position);
        // Each run of three spaces becomes one space, so "A   B" gives "A B". Four spaces lose
        // only one group of three, which leaves two.
        holder.captainName.setText(captain.getName().replace("   ", " "));
        holder.matchesPlayed.setText(captain.getMatchesPlayed());
        holder.matchesWon.setText(captain.getMatchesWon());
        holder.matchesLost.setText(captain.getMatchesLost());
        holder.matchesDrawn.setText(captain.getNoResult());

        String winPerc = captain.getWinPercentage();
        // Everything from the first dot on is dropped, with no rounding: "66.67" shows as "66" and
        // "99.9" as "99", while "50" passes unchanged.
        if (winPerc.contains(".")) {
            winPerc = winPerc.substring(0, winPerc.indexOf("."));
        }

        holder.winPercentage.setText(winPerc);
    }

    @Override
    public int getItemCount() {
        return captains.size();
    }

    /**
     * This declares no methods. Everything the click needs is reached through the cast to
     * app.match.ui.CaptainClickHandler.
     */
    public interface CaptainClickHandler {

    }

    public class CaptainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView matchesPlayed;
        public TextView matchesWon;
        public TextView matchesLost;
        public TextView matchesDrawn;
        public TextView winPercentage;
        public TextView captainName;

        public CaptainViewHolder(View view) {
            super(view);
            // The whole row takes the tap, and the holder itself is the listener, so onClick can
            // ask for its own adapter position.
            view.setOnClickListener(this);
            captainName = (TextView) view.findViewById(R.id.captain_name);
            matchesPlayed = (TextView) view.findViewById(R.id.matches_played);
            matchesWon = (TextView) view.findViewById(R.id.matches_won);
            matchesLost = (TextView) view.findViewById(R.id.matches_lost);
            matchesDrawn = (TextView) view.findViewById(R.id.matches_draw);
            winPercentage = (TextView) view.findViewById(R.id.win_percentage);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            app.match.ui.CaptainClickHandler captainClickHandler = (app.match.ui.CaptainClickHandler) CaptainAdapter.this.listener;
            // The captain comes from the list held by the handler's fragment's captainAdapter,
            // indexed by this holder's adapter position, rather than from this adapter's captains
            // field.
            Captain captain = captainClickHandler.fragment.captainAdapter.captains.get(position);
            // A null captain and an id that isEmptyText rejects both end in the Snackbar instead
            // of opening the details screen.
            if (captain != null && !CricketUtils.isEmptyText(captain.getId())) {
                Intent intent = new Intent(captainClickHandler.fragment.context, PlayerDetailsActivity.class);
                intent.putExtra("playerIdKey", captain.getId());
                intent.putExtra("playerNameKey", captain.getName().replace("   ", " "));
                // Locale.US keeps the lowercasing independent of the device language. Under a
                // Turkish locale, for example, "I" would otherwise become a dotless i.
                intent.putExtra("teamNameKey", captainClickHandler.fragment.teamName.toLowerCase(Locale.US));
                captainClickHandler.fragment.startActivity(intent);
            } else {
                Snackbar snackbar = Snackbar.make(view, "Player details not found.", Snackbar.LENGTH_LONG);
                // With a null listener the Snackbar shows no action button, only the message.
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        }
    }
}
