/*
 * Dialog that lets the user pick which innings of commentary to view and whether to show all
 * entries, only boundaries or only wickets. newInstance packs the team names, current choices and
 * innings count into the arguments, onCreate copies them into fields, and onCreateView labels and
 * checks the radio buttons from those fields. The two radio-group listeners rewrite innings and
 * commentaryType as the user taps. OK then pushes both into the parent CommentaryFragment, either
 * reloading for a new innings or filtering the commentary it already holds, while Cancel dismisses
 * without touching it.
 */
package app.match.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeecommentary.Commentary;

import app.cricket.util.CricketUtils;
import app.cricket.util.ScoreUtils;

import java.util.ArrayList;

public class CommentaryFilterDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Holds "ALL", "BOUNDARY" or "WICKETS" once the user picks a filter; any other value from the
     * arguments leaves every filter button unchecked.
     */
    public String commentaryType;
    public Dialog dialog;
    /**
     * Innings number 1 to 4, matching the four radio buttons; updated live by the innings listener
     * and applied only when OK is pressed.
     */
    public int innings;
    public boolean isTest;
    /**
     * Decides how many innings buttons to show: the third appears at 3 or more and the fourth at
     * 4.
     */
    public int inningsCount;
    public String teamNameFour;
    public String teamNameOne;
    public String teamNameThree;
    public String teamNameTwo;

    // Reads the team names, selected innings and filter type from the arguments.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.teamNameOne = arguments.getString("teamNameOne");
            this.teamNameTwo = this.getArguments().getString("teamNameTwo");
            this.teamNameThree = this.getArguments().getString("teamNameThree");
            this.teamNameFour = this.getArguments().getString("teamNameFour");
            this.commentaryType = this.getArguments().getString("commentaryType");
            // When a key is absent the defaults are innings 1, inningsCount 1 and isTest false;
            // with no arguments at all the fields keep their Java defaults of 0 and false.
            this.innings = this.getArguments().getInt("innings", 1);
            this.inningsCount = this.getArguments().getInt("inningsCount", 1);
            this.isTest = this.getArguments().getBoolean("isTest", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.commentary_select_dialog, viewGroup, false);
        // Kept so both button listeners can dismiss the dialog.
        this.dialog = getDialog();
        final RadioButton inningOneButton = view.findViewById(R.id.inningOne);
        // In a Test each label adds the first- or second-innings string after the team name;
        // otherwise the name alone is shown.
        inningOneButton.setText(this.isTest ? this.teamNameOne + " " + getString(R.string.first_innings) : this.teamNameOne);
        final RadioButton inningTwoButton = view.findViewById(R.id.inningTwo);
        inningTwoButton.setText(this.isTest ? this.teamNameTwo + " " + getString(R.string.first_innings) : this.teamNameTwo);
        final RadioButton inningThreeButton = view.findViewById(R.id.inningThree);
        final RadioButton inningFourButton = view.findViewById(R.id.inningFour);
        if (this.inningsCount >= 3) {
            inningThreeButton.setVisibility(View.VISIBLE);
            inningThreeButton.setText(this.isTest ? this.teamNameThree + " " + getString(R.string.second_innings) : this.teamNameThree);
        }
        if (this.inningsCount >= 4) {
            inningFourButton.setVisibility(View.VISIBLE);
            inningFourButton.setText(this.isTest ? this.teamNameFour + " " + getString(R.string.second_innings) : this.teamNameFour);
        }
        // With no second team name only the first innings is offered: it is checked, and the
        // second button is hidden with INVISIBLE, which keeps its space in the layout.
        if (CricketUtils.isEmptyText(this.teamNameTwo)) {
            inningOneButton.setChecked(true);
            inningTwoButton.setVisibility(View.INVISIBLE);
        } else {
            // An innings outside 1 to 4 leaves all innings buttons unchecked.
            int i = this.innings;
            if (i == 1) {
                inningOneButton.setChecked(true);
            } else if (i == 2) {
                inningTwoButton.setChecked(true);
            } else if (i == 3) {
                inningThreeButton.setChecked(true);
            } else if (i == 4) {
                inningFourButton.setChecked(true);
            }
        }
        RadioButton allButton = view.findViewById(R.id.all_commentary);
        RadioButton boundaryButton = view.findViewById(R.id.boundary_commentary);
        RadioButton wicketButton = view.findViewById(R.id.wicket_commentary);
        if ("ALL".equals(this.commentaryType)) {
            allButton.setChecked(true);
        } else if ("BOUNDARY".equals(this.commentaryType)) {
            boundaryButton.setChecked(true);
        } else if ("WICKETS".equals(this.commentaryType)) {
            wicketButton.setChecked(true);
        }
        ((RadioGroup) view.findViewById(R.id.inningsRG)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.inningFour:
                        CommentaryFilterDialog.this.innings = 4;
                        return;
                    case R.id.inningOne:
                        CommentaryFilterDialog.this.innings = 1;
                        return;
                    case R.id.inningThree:
                        CommentaryFilterDialog.this.innings = 3;
                        return;
                    case R.id.inningTwo:
                        CommentaryFilterDialog.this.innings = 2;
                        return;
                    default:
                        return;
                }
            }
        });
        ((RadioGroup) view.findViewById(R.id.filterByRG)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps the checked button to its filter string; a button with any other id leaves
                // the type unchanged.
                if (checkedId == R.id.all_commentary) {
                    CommentaryFilterDialog.this.commentaryType = "ALL";
                } else if (checkedId != R.id.boundary_commentary) {
                    if (checkedId == R.id.wicket_commentary) {
                        CommentaryFilterDialog.this.commentaryType = "WICKETS";
                    }
                } else {
                    CommentaryFilterDialog.this.commentaryType = "BOUNDARY";
                }
            }
        });
        // The host is the parent fragment, so OK only applies the choices when the dialog was
        // added through a CommentaryFragment's child fragment manager; otherwise OK just
        // dismisses.
        final Fragment hostFragment = getParentFragment();
        view.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            // Applies the chosen innings and filter to the commentary screen.
            @Override
            public void onClick(View view) {
                if (hostFragment instanceof CommentaryFragment) {
                    CommentaryFragment commentaryFragment = (CommentaryFragment) hostFragment;
                    int selectedInnings = CommentaryFilterDialog.this.innings;
                    String commentaryTypeToFilter = CommentaryFilterDialog.this.commentaryType;
                    // With no commentary loaded yet, nothing is changed and the dialog just
                    // closes.
                    if (commentaryFragment.commentaries != null) {
                        // A different innings needs new data, so the choice is stored and
                        // loadCommentaryIfStale is called; for the same innings the held list is
                        // filtered locally instead.
                        if (selectedInnings != commentaryFragment.currentInnings.intValue()) {
                            commentaryFragment.currentInnings = selectedInnings;
                            commentaryFragment.filter = commentaryTypeToFilter;
                            commentaryFragment.loadCommentaryIfStale();
                        } else {
                            commentaryFragment.currentInnings = selectedInnings;
                            commentaryFragment.filter = commentaryTypeToFilter;
                            // ALL passes the full held list, and the other filters build a new
                            // list, so commentaryFragment.commentaries itself is never narrowed
                            // and a later ALL shows every entry again.
                            if ("ALL".equals(commentaryTypeToFilter)) {
                                ScoreUtils.setCommentaryDetails(commentaryFragment.commentaries, commentaryFragment.matchScoreDetails, selectedInnings);
                                commentaryFragment.adapter.addCommentaries(commentaryFragment.commentaries);
                            } else {
                                // Example: innings 2 is shown and the user keeps innings 2 with
                                // BOUNDARY; only entries whose isBoundary() is true are copied,
                                // their details are set for innings 2, and the adapter is given
                                // that subset. A type other than WICKETS or BOUNDARY sends nothing
                                // to the adapter.
                                ArrayList<Commentary> filtered = new ArrayList<>();
                                if ("WICKETS".equals(commentaryTypeToFilter)) {
                                    for (Commentary commentary : commentaryFragment.commentaries) {
                                        if (commentary.isWicket()) {
                                            filtered.add(commentary);
                                        }
                                    }
                                    ScoreUtils.setCommentaryDetails(filtered, commentaryFragment.matchScoreDetails, selectedInnings);
                                    commentaryFragment.adapter.addCommentaries(filtered);
                                } else if ("BOUNDARY".equals(commentaryTypeToFilter)) {
                                    for (Commentary commentary : commentaryFragment.commentaries) {
                                        if (commentary.isBoundary()) {
                                            filtered.add(commentary);
                                        }
                                    }
                                    ScoreUtils.setCommentaryDetails(filtered, commentaryFragment.matchScoreDetails, selectedInnings);
                                    commentaryFragment.adapter.addCommentaries(filtered);
                                }
                            }
                        }
                    }
                }
                // Reached on every OK press, whether or not anything was applied.
                CommentaryFilterDialog.this.dialog.dismiss();
            }
        });
        view.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentaryFilterDialog.this.dialog.dismiss();
            }
        });
        return view;
    }

    /**
     * Argument order: four team names, filter type, selected innings, innings count, isTest. The
     * keys must match those read in onCreate.
     */
    public static CommentaryFilterDialog newInstance(String teamNameOne, String teamNameTwo, String teamNameThree, String teamNameFour, String commentaryType, int innings, int inningsCount, boolean isTest) {
        CommentaryFilterDialog commentaryFilterDialog = new CommentaryFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putString("teamNameOne", teamNameOne);
        bundle.putString("teamNameTwo", teamNameTwo);
        bundle.putString("teamNameThree", teamNameThree);
        bundle.putString("teamNameFour", teamNameFour);
        bundle.putString("commentaryType", commentaryType);
        bundle.putInt("innings", innings);
        bundle.putInt("inningsCount", inningsCount);
        bundle.putBoolean("isTest", isTest);
        commentaryFilterDialog.setArguments(bundle);
        return commentaryFilterDialog;
    }
}
