/*
 * Opens TeamDetailsActivity for the tapped row of a points table, passing the team's id and name
 * in the intent. The row position indexes the adapter's entities list directly, so the two must
 * line up.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

import com.tortefen.crict20.TeamDetailsActivity;
import com.tortefen.crict20.model.pointmodel.Entity;

import app.adapters.PointsTableAdapter;

public class TeamClickListener implements PointsTableAdapter.PointsClickListener {
    public final PointsTableFragment fragment;

    public TeamClickListener(PointsTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Entity entity = fragment.adapter.entities.get(position);
        Intent intent = new Intent(fragment.context, TeamDetailsActivity.class);
        // The receiving activity has to read these same two keys, "TEAM_ID" and "TEAM_NAME".
        intent.putExtra("TEAM_ID", entity.getId());
        intent.putExtra("TEAM_NAME", entity.getName());
        fragment.startActivity(intent);
    }
}
