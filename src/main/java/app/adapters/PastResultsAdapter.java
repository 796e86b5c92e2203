/*
 * Fills past-result rows with a year, two teams with flags and border colours, and a venue line.
 * Each team arrives as a string and is mapped to a team id through CricketLookup.teamCodeToId. The
 * displayed name comes from that id when the mapping exists. Flags and colours, by contrast, are
 * looked up by the raw team string. Neither the adapter nor its holder registers a click listener.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.others.PastResults;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.cricket.util.CricketUtils;
import app.lookup.CricketLookup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.common.LayoutUtils;

/**
 * Binds past-winner rows. Every bind starts grow_in_top on the item view, and onViewDetachedFromWindow clears any
 * animation still running on it.
 */
public class PastResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by getItemCount and every bind. The caller's list reference is kept.
     */
    public List<PastResults> results;
    /**
     * Used for the team-name, flag, colour and string lookups, and to load the row animation.
     */
    public Context context;

    public PastResultsAdapter(List<PastResults> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutUtils.inflate(parent, R.layout.past_winners_layout, parent, false);
        return new PastResultViewHolder(v);
    }

    // Stops any animation still running on the item view
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((PastResultViewHolder) holder).itemView.clearAnimation();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PastResultViewHolder viewHolder = (PastResultViewHolder) holder;
        PastResults past = this.results.get(position);
        viewHolder.yearView.setText(String.valueOf(past.getYear()));
        // A team string missing from teamCodeToId gives null, and the string is then shown as it
        // is. When an id is found, getTeamNameOrDefault gets that id with the raw string as its
        // default.
        String teamId = CricketLookup.teamCodeToId.get(past.getTeam1());
        if (teamId != null) {
            String teamName = CricketUtils.getTeamNameOrDefault(context, teamId, past.getTeam1());
            viewHolder.team1NameView.setText(teamName);
        } else {
            viewHolder.team1NameView.setText(past.getTeam1());
        }
        // The flag and border colour use the team string, not the mapped id, so they are chosen
        // the same way whether or not a mapping exists.
        Glide.with(context)
                .load(CricketUtils.getFlagResIdByName(context, past.getTeam1()))
                .apply(RequestOptions.noTransformation())
                .into(viewHolder.team1LogoView);
        viewHolder.team1LogoView.setBorderColor(CricketUtils.getTeamColorByName(past.getTeam1(), context));

        // teamId is reused for the second team, with the same null check.
        teamId = CricketLookup.teamCodeToId.get(past.getTeam2());
        if (teamId != null) {
            String teamName = CricketUtils.getTeamNameOrDefault(context, teamId, past.getTeam2());
            viewHolder.team2NameView.setText(teamName);
        } else {
            viewHolder.team2NameView.setText(past.getTeam2());
        }
        Glide.with(context)
                .load(CricketUtils.getFlagResIdByName(context, past.getTeam2()))
                .apply(RequestOptions.noTransformation())
                .into(viewHolder.team2LogoView);
        viewHolder.team2LogoView.setBorderColor(CricketUtils.getTeamColorByName(past.getTeam2(), context));
        // The label comes from the venue string resource. For example, a label "L" and venue "X"
        // give "L: X".
        String venue = context.getString(R.string.venue) + ": " + past.getVenue();
        viewHolder.venueView.setText(venue);
        // The animation starts after every view is set, so the row animates with its final
        // content. It runs on each bind, recycled rows included.
        viewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.grow_in_top));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class PastResultViewHolder extends RecyclerView.ViewHolder {

        public TextView yearView;
        public TextView team1NameView;
        public TextView team2NameView;
        public TextView venueView;
        public CircleImageView team1LogoView;
        public CircleImageView team2LogoView;

        /**
         * Only looks up the six views. No click handling is set on the row.
         */
        public PastResultViewHolder(@NonNull View view) {
            super(view);
            yearView = view.findViewById(R.id.finalYearId);
            team1NameView = view.findViewById(R.id.team1Name);
            team2NameView = view.findViewById(R.id.team2Name);
            venueView = view.findViewById(R.id.matchVenueMain);
            team1LogoView = view.findViewById(R.id.firstTeamIVId);
            team2LogoView = view.findViewById(R.id.secondTeamIVId);
        }

    }
}
