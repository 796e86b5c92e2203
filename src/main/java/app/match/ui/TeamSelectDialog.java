/*
 * A dialog listing every team code from CricketLookup for the user to pick from. onCreateView
 * inflates the layout, fills the list with a TeamFilterAdapter, makes the cancel text dismiss the
 * dialog, and gives the adapter a TeamSelectListener that carries the host activity, the adapter
 * and this dialog.
 */
package app.match.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TeamFilterAdapter;
import app.lookup.CricketLookup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.tortefen.crict20.R;

import java.util.Arrays;

public class TeamSelectDialog extends DialogFragment {

    public Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_select_dialog, container, false);
        // keep the dialog created by the base class for the cancel action
        dialog = getDialog();

        RecyclerView teamSelectRV = view.findViewById(R.id.teamSelectRV);
        teamSelectRV.setLayoutManager(new LinearLayoutManager(view.getContext()));
        teamSelectRV.setItemAnimator(new DefaultItemAnimator());
        // set adapter
        TeamFilterAdapter filterAdapter = new TeamFilterAdapter(Arrays.asList(CricketLookup.teamCodes), view.getContext());
        teamSelectRV.setAdapter(filterAdapter);

        TextView cancelButton = view.findViewById(R.id.cancel_action);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the dialog captured when the view was built, not a fresh getDialog() call.
                dialog.dismiss();
            }
        });

        // The host at view creation; the listener keeps this same activity for later taps.
        FragmentActivity activity = getActivity();
        // Set right after the adapter is attached and before the view is returned, so it is in
        // place before the first tap.
        filterAdapter.listener = new TeamSelectListener(activity, filterAdapter, this);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The listener TeamFilterAdapter casts to: the host activity that receives the chosen team, the
     * adapter whose list holds the teams, and the dialog to dismiss.
     */
    public static class TeamSelectListener implements TeamFilterAdapter.TeamFilterListener {
        public final FragmentActivity activity;
        public final TeamFilterAdapter adapter;
        public final TeamSelectDialog fragment;

        public TeamSelectListener(FragmentActivity activity, TeamFilterAdapter adapter, TeamSelectDialog fragment) {
            this.activity = activity;
            this.adapter = adapter;
            this.fragment = fragment;
        }
    }
}
