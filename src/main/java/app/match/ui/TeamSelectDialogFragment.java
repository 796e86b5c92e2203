/*
 * A dialog that lists the country codes from CricketLookup so the user can pick a team, with a
 * cancel action that dismisses it. onCreateView builds the list with CountryAdapter and sets a
 * CountrySelectCallback on it. The callback holds the host activity, the adapter and this
 * fragment. Cancel dismisses the dialog that getDialog() returned when the view was built.
 */
package app.match.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;

import java.util.Arrays;
import java.util.List;

import app.adapters.CountryAdapter;
import app.lookup.CricketLookup;

public class TeamSelectDialogFragment extends DialogFragment {
    public static final String TAG = TeamSelectDialogFragment.class.getSimpleName();
    /**
     * Null when the fragment is shown as an embedded view and not as a dialog, because getDialog()
     * then returns null.
     */
    public Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.team_select_dialog, container, false);

        // dialog keeps getDialog() as it is when the view is built, because the cancel click reads
        // this field later.
        this.dialog = getDialog();

        RecyclerView teamSelectRV = rootView.findViewById(R.id.teamSelectRV);
        // The one-argument constructor gives a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
        teamSelectRV.setLayoutManager(layoutManager);
        teamSelectRV.setItemAnimator(new DefaultItemAnimator());
        // Arrays.asList wraps the array, so the list has a fixed size and reads straight from
        // CricketLookup.countryCodes.
        List<String> codes = Arrays.asList(CricketLookup.countryCodes);
        CountryAdapter adapter = new CountryAdapter(codes, rootView.getContext());
        teamSelectRV.setAdapter(adapter);

        TextView cancelAction = rootView.findViewById(R.id.cancel_action);
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Read while the fragment is attached; the callback keeps this reference after that.
        FragmentActivity activity = this.getActivity();

        adapter.listener = new CountrySelectCallback(activity, adapter, this);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The listener CountryAdapter casts to: the host activity that receives the chosen country, the
     * adapter whose list holds the countries, and the dialog to dismiss.
     */
    public static class CountrySelectCallback implements CountryAdapter.CountrySelectListener {
        public final FragmentActivity activity;
        public final CountryAdapter adapter;
        public final TeamSelectDialogFragment fragment;

        public CountrySelectCallback(FragmentActivity activity, CountryAdapter adapter, TeamSelectDialogFragment fragment) {
            this.activity = activity;
            this.adapter = adapter;
            this.fragment = fragment;
        }
    }
}
