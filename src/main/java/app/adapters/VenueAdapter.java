/*
 * Binds a team's per-venue record, one row per Venue. Each row shows the venue name, matches
 * played, won and lost, the no-result count and the win percentage. Every value is shown as the
 * Venue holds it, except the win percentage, which is cut to its whole-number part. The adapter
 * keeps no context, so binding uses only the views' own text setters.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeeteamdetails.Venue;

import java.util.List;

public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.VenueViewHolder> {
    public List<Venue> venues;


    /**
     * Holds the six cells of one venue row, found once when the view is inflated.
     */
    public class VenueViewHolder extends RecyclerView.ViewHolder {
        public TextView matchesDraw;
        public TextView matchesLost;
        public TextView matchesPlayed;
        public TextView matchesWon;
        public TextView venueName;
        public TextView winPercentage;

        public VenueViewHolder(View view) {
            super(view);
            this.venueName = (TextView) view.findViewById(R.id.name);
            this.matchesPlayed = (TextView) view.findViewById(R.id.matches_played);
            this.matchesWon = (TextView) view.findViewById(R.id.matches_won);
            this.matchesLost = (TextView) view.findViewById(R.id.matches_lost);
            this.matchesDraw = (TextView) view.findViewById(R.id.matches_draw);
            this.winPercentage = (TextView) view.findViewById(R.id.win_percentage);
        }
    }

    public VenueAdapter(List<Venue> venues) {
        this.venues = venues;
    }

    @Override
    public int getItemCount() {
        return this.venues.size();
    }

    @Override
    public VenueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_venue_performance_layout, parent, false);
        return new VenueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VenueViewHolder holder, int position) {
        Venue venue = this.venues.get(position);
        holder.venueName.setText(venue.getName());
        holder.matchesPlayed.setText(venue.getMatchesPlayed());
        holder.matchesWon.setText(venue.getMatchesWon());
        holder.matchesLost.setText(venue.getMatchesLost());
        // The matchesDraw cell is filled with the no-result count.
        holder.matchesDraw.setText(venue.getNoResult());
        // Cuts the text at the first "." with no rounding: "66.67" shows "66", "50" is left as is,
        // and ".5" becomes an empty string. getWinPercentage must be non-null, since it is called
        // up to three times.
        String winPerc = venue.getWinPercentage().contains(".") ? venue.getWinPercentage().substring(0, venue.getWinPercentage().indexOf(".")) : venue.getWinPercentage();
        holder.winPercentage.setText(winPerc);
    }
}
