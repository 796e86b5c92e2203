/*
 * Shows one match's score-or-day label above a list of text notes, inside a layout with a
 * clickable header and a body container. newInstance packs both values into the argument Bundle,
 * onCreate reads them back into fields, and onCreateView inflates the layout, fills the list and
 * passes header clicks to an ExpandToggleListener built from this fragment and the root view. The
 * Context is kept from onAttach until onDetach clears it.
 */
package app.match.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;

import app.adapters.NotesAdapter;

import java.util.ArrayList;

public class ExpandableFragment extends Fragment {

    public static final String TAG = ExpandableFragment.class.getSimpleName();

    public ImageView  toggleIcon;
    public ConstraintLayout notesHeader;
    public ConstraintLayout bodyContainerRoot;
    public ConstraintLayout bodyContainer;

    public ArrayList<String> notes;

    public String matchScoreOrDay;

    public Context context;

    /**
     * Starts not expanded with the body visible; these flags and the view fields are public, and
     * the whole fragment is handed to the toggle listener.
     */
    public boolean expanded = false;
    public boolean bodyVisible = true;

    public com.google.android.gms.ads.AdView adView;

    public ExpandableFragment(){
        // Required empty public constructor
    }

    /**
     * The two keys must match the ones onCreate reads. Storing the values as arguments lets the
     * system restore them when it rebuilds the fragment through the empty constructor.
     */
    public static ExpandableFragment newInstance(String scoreOrDay, ArrayList<String> notesText) {
        ExpandableFragment fragment = new ExpandableFragment();
        Bundle args = new Bundle();
        args.putString("matchScoreOrDay", scoreOrDay);
        args.putStringArrayList("NOTES_LIST", notesText);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the plain constructor has no arguments, so both fields stay null.
        // The list is then skipped and the score view gets null text.
        if (getArguments() != null) {
            matchScoreOrDay = getArguments().getString("matchScoreOrDay");
            notes = getArguments().getStringArrayList("NOTES_LIST");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_match_notes, container, false);
        toggleIcon 				= root.findViewById(R.id.up_down_toggle);
        notesHeader 			= root.findViewById(R.id.notes_header);

        bodyContainer 		    = root.findViewById(R.id.highlight_body_container);
        bodyContainerRoot 	    = root.findViewById(R.id.highlight_body_container_root);

        notesHeader.setOnClickListener(new ExpandToggleListener(this,root));

        RecyclerView notesRecyclerView = root.findViewById(R.id.teamNotesRV);

        // A null or empty list leaves the RecyclerView without a layout manager or adapter, so it
        // shows no rows.
        if ((notes != null)&& !notes.isEmpty()) {
            notesRecyclerView.setLayoutManager(new LinearLayoutManager(notesRecyclerView.getContext(),
                    RecyclerView.VERTICAL, false));
            // The cast holds because the manager was set just above. VERTICAL orientation draws
            // the dividers between rows.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                    notesRecyclerView.getContext(),
                    ((LinearLayoutManager) notesRecyclerView.getLayoutManager()).getOrientation());
            Drawable verticalDivider = ContextCompat.getDrawable(notesRecyclerView.getContext(), R.drawable.decoration_divider_on_surface);
            // If the drawable lookup returns null, the decoration keeps its default divider.
            if(verticalDivider != null)
                dividerItemDecoration.setDrawable(verticalDivider);
            notesRecyclerView.addItemDecoration(dividerItemDecoration);
            NotesAdapter adapter = new NotesAdapter(notes);
            notesRecyclerView.setAdapter(adapter);
        }

        TextView notesMatchScore  = root.findViewById(R.id.notes_team_score);
        notesMatchScore.setText(matchScoreOrDay);

        return root;
    }

    @Override
    public void onDestroyView() {
        // AdMob banner ad destroyed
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference avoids holding the host after detach. Code that reads context
        // after this point gets null.
        context = null;
    }

}
