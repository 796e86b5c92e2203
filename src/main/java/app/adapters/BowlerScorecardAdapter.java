/*
 * Binds Bowler rows to scorecard_bowler_layout. Each bowler is named from a map keyed by
 * getBowler(), and a BowlerClickListener carrying the lookup result is attached to the name cell.
 * Overs, maidens, runs, wickets and economy are shown as given. The extras cell is derived by
 * adding no-balls and wides.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeescoremodel.Bowler;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

import java.util.List;
import java.util.Map;

public class BowlerScorecardAdapter extends RecyclerView.Adapter<BowlerScorecardAdapter.BowlerScorecardViewHolder> {
    public List<Bowler> bowlers;
    public Context context;
    /**
     * Read on every bind with no null check, so it must be non-null. A missing entry for an id
     * only blanks that row's name.
     */
    public Map<String, PlayerDetailsScorecard> scorecards;

    public BowlerScorecardAdapter(List<Bowler> bowlers, Map<String, PlayerDetailsScorecard> scorecards, Context context) {
        this.bowlers = bowlers;
        this.scorecards = scorecards;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.bowlers.size();
    }

    @Override
    public BowlerScorecardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scorecard_bowler_layout, parent, false);
        return new BowlerScorecardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BowlerScorecardViewHolder bowlerScorecardViewHolder, int position) {
        Bowler bowler = this.bowlers.get(position);
        PlayerDetailsScorecard details = this.scorecards.get(bowler.getBowler());
        // Stays empty when the map lacks this bowler, which also clears the name on a recycled
        // row.
        String name = "";
        if(details != null) {
            name = details.getNameFull();
        }
        bowlerScorecardViewHolder.bowlerName.setText(name);
        bowlerScorecardViewHolder.bowlerName.setOnClickListener(new BowlerClickListener(this, bowler, details));
        bowlerScorecardViewHolder.overs.setText(bowler.getOvers());
        bowlerScorecardViewHolder.maidens.setText(bowler.getMaidens());
        bowlerScorecardViewHolder.runs.setText(bowler.getRuns());
        bowlerScorecardViewHolder.wickets.setText(bowler.getWickets());
        bowlerScorecardViewHolder.economy.setText(bowler.getEconomyrate());
        String extras = "";
        try {
            // Both counts are parsed as integers and added, so no-balls "2" and wides "3" display
            // "5". A null count also throws here, because Integer.parseInt(null) raises
            // NumberFormatException.
            int extraNum = Integer.parseInt(bowler.getNoballs()) + Integer.parseInt(bowler.getWides());
            extras = String.valueOf(extraNum);
        } catch (Exception ex) {
            // non-numeric no-balls or wides leave the extras blank
        }
        // Always set, even when empty, so a recycled row does not show the previous bowler's
        // extras.
        bowlerScorecardViewHolder.extras.setText(extras);
    }

    /**
     * Holds the seven cells of one bowler row, looked up once when the view is inflated.
     */
    public class BowlerScorecardViewHolder extends RecyclerView.ViewHolder {
        public TextView bowlerName;
        public TextView economy;
        public TextView extras;
        public TextView maidens;
        public TextView overs;
        public TextView runs;
        public TextView wickets;

        public BowlerScorecardViewHolder(View view) {
            super(view);
            this.bowlerName = (TextView) view.findViewById(R.id.bowler_sc);
            this.overs = (TextView) view.findViewById(R.id.overs_sc);
            this.maidens = (TextView) view.findViewById(R.id.maidens_sc);
            this.runs = (TextView) view.findViewById(R.id.runs_given_sc);
            this.wickets = (TextView) view.findViewById(R.id.wickets_sc);
            this.economy = (TextView) view.findViewById(R.id.econ_sc);
            this.extras = (TextView) view.findViewById(R.id.extras_sc);
        }
    }
}
