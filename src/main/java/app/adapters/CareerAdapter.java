/*
 * Shows one row per tournament type in a player's career, with that type's span and its first and
 * last appearances copied from CareerByTournament.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.pmodel.CareerByTournament;

import app.common.LayoutUtils;

import java.util.List;

public class CareerAdapter extends RecyclerView.Adapter<CareerAdapter.CareerViewHolder>
{

    /**
     * Must be non-null; its size is the row count.
     */
    public List<CareerByTournament> tournaments;

    public CareerAdapter(List<CareerByTournament> tournaments)
    {
        this.tournaments = tournaments;
    }

    @Override
    public CareerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutUtils.inflate(parent, R.layout.player_career_layout, parent, false);
        return new CareerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CareerViewHolder holder, int position)
    {
        final CareerByTournament tournament = tournaments.get(position);
        holder.tournamentTypeView.setText(tournament.getTournamanetType());
        holder.spanView.setText(tournament.getSpan());
        // The debut cell shows the model's first value, and the last cell shows its last value.
        holder.debutView.setText(tournament.getFirst());
        holder.lastView.setText(tournament.getLast());
    }

    @Override
    public int getItemCount()
    {
        return tournaments.size();
    }

    /**
     * Holds the four text cells, resolved once per inflated row.
     */
    public class CareerViewHolder extends RecyclerView.ViewHolder
    {

        public TextView tournamentTypeView;
        public TextView spanView;
        public TextView debutView;
        public TextView lastView;

        public CareerViewHolder(View itemView)
        {
            super(itemView);
            tournamentTypeView = (TextView) itemView.findViewById(R.id.tournament_type_label);
            spanView = (TextView) itemView.findViewById(R.id.tournament_span_value);
            debutView = (TextView) itemView.findViewById(R.id.tournament_debut_value);
            lastView = (TextView) itemView.findViewById(R.id.tournament_last_value);
        }
    }
}
