/*
 * Starts TeamsHomeActivity from the home tile, with no extras and no precondition.
 */
package app.cricket.common;

import android.content.Intent;
import android.view.View;

import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.TeamsHomeActivity;

/**
 * Opens the teams screen from the home tile.
 */
public class TeamsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TeamsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the playoffs and past-winners tiles, this one does not wait for cached init data.
        Intent teamsIntent = new Intent(activity, TeamsHomeActivity.class);
        activity.startActivity(teamsIntent);
    }
}
