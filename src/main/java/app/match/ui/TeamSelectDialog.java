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

import b.n.d.c_2;
import b.n.d.e_2;
import b.v.d.k;

import com.tortefen.crict20.R;

import java.util.Arrays;

/**
 * Dialog that lists every entry of CricketLookup.teamCodes; the cancel label closes it.
 */
public class TeamSelectDialog extends c_2 {

    public Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_select_dialog, container, false);
        // keep the dialog created by the base class for the cancel action
        dialog = f0;

        RecyclerView teamSelectRV = (RecyclerView) view.findViewById(R.id.teamSelectRV);
        teamSelectRV.setLayoutManager(new LinearLayoutManager(view.getContext()));
        teamSelectRV.setItemAnimator(new k());
        // set adapter
        TeamFilterAdapter filterAdapter = new TeamFilterAdapter(Arrays.asList(CricketLookup.teamCodes), view.getContext());
        // Arrays.asList gives a fixed-size list backed by teamCodes, so the adapter cannot add or
        // remove entries.
        teamSelectRV.setAdapter(filterAdapter);

        TextView cancelButton = (TextView) view.findViewById(R.id.cancel_action);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when clicked, so it dismisses whatever dialog was stored while
                // the view was created.
                dialog.dismiss();
            }
        });

        e_2 lifecycleContext = j();
        // This listener overrides nothing; it only gives the adapter a non-null listener object.
        TeamFilterAdapter.TeamFilterListener filterListener = new TeamFilterAdapter.TeamFilterListener() {

        };
        filterAdapter.listener = filterListener;

        return view;
    }

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);
    }
}
