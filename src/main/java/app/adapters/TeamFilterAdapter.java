/*
 * Shows each team name as a row with a flag image and a display name. A tap reads the team at the
 * tapped position. If the host activity is a SoldPlayersActivity, it filters that screen by the
 * team, then dismisses the selection dialog. The listener field must be set before any tap,
 * because the click path reaches the activity, the adapter and the fragment through it.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.util.CricketUtils;
import app.match.ui.TeamSelectDialog;

import com.bumptech.glide.Glide;
import com.tortefen.crict20.R;
import com.tortefen.crict20.SoldPlayersActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class TeamFilterAdapter extends RecyclerView.Adapter<TeamFilterAdapter.TeamFilterViewHolder> {
    public Context context;
    /**
     * onClick casts this to TeamSelectDialog.TeamSelectListener, so any other implementation
     * throws ClassCastException on tap.
     */
    public TeamFilterListener listener;

    /**
     * Has no members. Its only use is as the declared type of the listener field.
     */
    public interface TeamFilterListener {

    }

    public List<String> teams;

    public class TeamFilterViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
        public CircleImageView teamImage;
        public TextView teamName;

        public TeamFilterViewHolder(View view) {
            super(view);
            // The holder acts as its own click listener, installed once for each inflated row
            // view.
            view.setOnClickListener(this);
            this.teamImage = (CircleImageView) view.findViewById(R.id.teamImage);
            this.teamName = (TextView) view.findViewById(R.id.teamNameSelectId);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            TeamSelectDialog.TeamSelectListener selectListener = (TeamSelectDialog.TeamSelectListener) listener;
            if (selectListener.activity != null) {
                try {
                    // The team comes from the listener's adapter list, not from this adapter's own
                    // list. A position of -1 (RecyclerView.NO_POSITION) makes get throw, and the
                    // catch below logs it.
                    String team = selectListener.adapter.teams.get(position);
                    // Any other activity gets no filtering, but the dialog is still dismissed.
                    if (selectListener.activity instanceof SoldPlayersActivity) {
                        ((SoldPlayersActivity) selectListener.activity).filterByTeam(team);
                    }
                    // If the lookup or the filter call throws first, this line is skipped and the
                    // dialog stays open. The failure is only logged.
                    selectListener.fragment.dialog.dismiss();
                } catch (Exception ex) {
                    Log.e("TeamFilterFragment", "error occurred.");
                }
            }
        }
    }

    public TeamFilterAdapter(List<String> teams, Context context) {
        this.teams = teams;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.teams.size();
    }

    @Override
    public TeamFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_select, parent, false);
        return new TeamFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamFilterViewHolder teamFilterViewHolder, int position) {
        String team = this.teams.get(position);
        // The flag lookup takes the team name as stored. The display-name lookup lower-cases it
        // with Locale.US so the result does not depend on the device language.
        Glide.with(this.context).load(CricketUtils.getFlagResIdByName(this.context, team)).into(teamFilterViewHolder.teamImage);
        teamFilterViewHolder.teamName.setText(CricketUtils.getTeamDisplayName(this.context, team.toLowerCase(Locale.US)));
    }
}
