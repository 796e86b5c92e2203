/*
 * Binds team ranking rows showing position, display name, rating, points, matches and a circular
 * flag. The flag address is built from a decoded prefix, the team id mapped from the ranking's
 * short name, and a fixed suffix. Teams without a mapped id fall back to the bundled flag
 * drawable.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.util.CricketUtils;
import app.data.CricketApi;
import app.lookup.CricketLookup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.teamrankingmodel.Rank;

import java.util.List;
import java.util.Locale;

public class TeamRankingAdapter extends RecyclerView.Adapter<TeamRankingAdapter.TeamRankingViewHolder> {
    public Context context;
    public List<Rank> rankings;

    static {
        // decoded once when the class loads; the result is not kept
        CricketApi.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    }

    public class TeamRankingViewHolder extends RecyclerView.ViewHolder {
        public ImageView flag;
        public TextView points;
        public TextView position;
        public TextView rating;
        public TextView teamName;
        public TextView weightedMatches;

        public TeamRankingViewHolder(View view) {
            super(view);
            this.position = (TextView) view.findViewById(R.id.team_pos);
            this.flag = (ImageView) view.findViewById(R.id.team_country_flag);
            this.teamName = (TextView) view.findViewById(R.id.team_name);
            this.rating = (TextView) view.findViewById(R.id.team_rating);
            this.points = (TextView) view.findViewById(R.id.team_points);
            this.weightedMatches = (TextView) view.findViewById(R.id.weighted_match);
        }
    }

    public TeamRankingAdapter(List<Rank> rankings, Context context) {
        this.rankings = rankings;
        this.context = context;
    }

    @Override
    public TeamRankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_ranking_layout_new, parent, false);
        return new TeamRankingViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(TeamRankingViewHolder viewHolder) {
        // Stops any animation still running on the row as it leaves the window, so a reused view
        // starts its next bind from rest.
        viewHolder.itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(TeamRankingViewHolder holder, int position) {
        Rank ranking = rankings.get(position);
        holder.position.setText(ranking.getNo());
        // The string lookup uses the short name lower-cased under Locale.US and also passes the
        // country name.
        String displayName = CricketUtils.getStringResource(context, ranking.getShortname().toLowerCase(Locale.US), ranking.getCountry());
        holder.teamName.setText(displayName);
        holder.rating.setText(ranking.getRating());
        holder.points.setText(ranking.getPoints());
        holder.weightedMatches.setText(ranking.getMatches());
        // This map is keyed by the short name exactly as received, not lower-cased like the name
        // lookup above.
        String teamId = CricketLookup.countryCodeToId.get(ranking.getShortname());
        // With a mapped id such as "5", the address is the decoded prefix followed by
        // "5.png?v=1.09&w=50". A null id gives a null address, and the next line then loads the
        // bundled flag. Both paths are circle-cropped.
        String flagUrl = teamId == null ? null : CricketApi.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") + teamId + ".png?v=1.09&w=50";
        (flagUrl != null ? Glide.with(context).load(flagUrl) : Glide.with(context).load(R.drawable.flag)).apply(RequestOptions.circleCropTransform()).into(holder.flag);
    }

    @Override
    public int getItemCount() {
        // One row per Rank. The list must be non-null.
        return this.rankings.size();
    }
}
