/*
 * Binds a list of Batsman rows to scorecard_batsman_layout, one row per list entry. Each row's
 * display name and role tags come from a map keyed by the id that getBatsman() returns. The name
 * cell gets a BatsmanClickListener holding the same lookup result, so a tap opens that player's
 * details. Every other cell shows the Batsman's own values unchanged.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeescoremodel.Batsman;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

import java.util.List;
import java.util.Map;

public class BatsmanScorecardAdapter extends RecyclerView.Adapter<BatsmanScorecardAdapter.BatsmanScorecardViewHolder> {
    public List<Batsman> batsmen;
    /**
     * Used to start PlayerDetailsActivity. BatsmanClickListener reads it through its adapter
     * field.
     */
    public Context context;
    /**
     * May be null. Every name cell is then blank, and each click listener gets a null scorecard.
     */
    public Map<String, PlayerDetailsScorecard> scorecards;

    public BatsmanScorecardAdapter(List<Batsman> batsmen, Map<String, PlayerDetailsScorecard> scorecards, Context context) {
        this.batsmen = batsmen;
        this.scorecards = scorecards;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.batsmen.size();
    }

    @Override
    public BatsmanScorecardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scorecard_batsman_layout, parent, false);
        return new BatsmanScorecardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatsmanScorecardViewHolder batsmanScorecardViewHolder, int position) {
        Batsman batsman = this.batsmen.get(position);
        // Declared outside the map checks so the click listener always gets a value, which is null
        // when the map is missing or has no entry for this id.
        PlayerDetailsScorecard details = null;
        String name = "";
        if (this.scorecards != null) {
            details = this.scorecards.get(batsman.getBatsman());
            if (details != null) {
                String roleTags = "";
                // Tags follow the name: captain and keeper gives " (c) (wk)", for example "Name
                // (c) (wk)". Either role alone adds just its own tag, and neither role adds
                // nothing.
                if(details.isCaptain() && details.isIskeeper()) {
                    roleTags = " (c) (wk)";
                } else if(details.isCaptain()) {
                    roleTags = " (c)";
                } else if(details.isIskeeper()) {
                    roleTags = " (wk)";
                }
                name = details.getNameFull();
                name = name + roleTags;
            }
        }
        // Set even when empty, so a recycled row never keeps an earlier player's name.
        batsmanScorecardViewHolder.batsmanScore.setText(name);
        batsmanScorecardViewHolder.batsmanScore.setOnClickListener(new BatsmanClickListener(this, batsman, details));
        batsmanScorecardViewHolder.dismissal.setText(batsman.getHowout());
        batsmanScorecardViewHolder.runs.setText(batsman.getRuns());
        batsmanScorecardViewHolder.balls.setText(batsman.getBalls());
        batsmanScorecardViewHolder.fours.setText(batsman.getFours());
        batsmanScorecardViewHolder.sixes.setText(batsman.getSixes());
        batsmanScorecardViewHolder.strikeRate.setText(batsman.getStrikerate());
    }

    /**
     * Holds the seven cells of one inflated row so binding does not repeat findViewById.
     */
    public class BatsmanScorecardViewHolder extends RecyclerView.ViewHolder {
        public TextView batsmanScore;
        public TextView balls;
        public TextView dismissal;
        public TextView fours;
        public TextView runs;
        public TextView sixes;
        public TextView strikeRate;

        public BatsmanScorecardViewHolder(View view) {
            super(view);
            this.batsmanScore = (TextView) view.findViewById(R.id.batsman_sc);
            this.dismissal = (TextView) view.findViewById(R.id.out_no_sc);
            this.runs = (TextView) view.findViewById(R.id.runs_scored_sc);
            this.balls = (TextView) view.findViewById(R.id.balls_played_sc);
            this.fours = (TextView) view.findViewById(R.id.fours_sc);
            this.sixes = (TextView) view.findViewById(R.id.sixes_sc);
            this.strikeRate = (TextView) view.findViewById(R.id.sr_sc);
        }
    }
}
