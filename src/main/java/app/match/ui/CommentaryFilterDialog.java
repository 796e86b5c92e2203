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

/**
 * Lets the user pick an innings (1 to 4) and a commentary filter ("ALL", "BOUNDARY" or "WICKETS").
 * The choices reach the host CommentaryFragment only when OK is pressed.
 */
public class CommentaryFilterDialog extends androidx.fragment.app.DialogFragment {
    public String commentaryType;
    public Dialog dialog;
    public int innings;
    public boolean isTest;
    public int inningsCount;
    public String teamNameFour;
    public String teamNameOne;
    public String teamNameThree;
    public String teamNameTwo;

    // Reads the team names, selected innings and filter type from the arguments.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            this.teamNameOne = bundle2.getString("teamNameOne");
            this.teamNameTwo = this.getArguments().getString("teamNameTwo");
            this.teamNameThree = this.getArguments().getString("teamNameThree");
            this.teamNameFour = this.getArguments().getString("teamNameFour");
            this.commentaryType = this.getArguments().getString("commentaryType");
            // innings and inningsCount default to 1, and isTest to false, when absent.
            this.innings = this.getArguments().getInt("innings", 1);
            this.inningsCount = this.getArguments().getInt("inningsCount", 1);
            this.isTest = this.getArguments().getBoolean("isTest", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.commentary_select_dialog, viewGroup, false);
        // Both buttons dismiss through this field. The radio listeners only update fields, so
        // Cancel dismisses without passing any choice to the host.
        this.dialog = getDialog();
        final RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.inningOne);
        // In a Test, the first two buttons get the first-innings suffix, and buttons three and
        // four the second-innings one.
        radioButton.setText(this.isTest ? this.teamNameOne + " " + getString(R.string.first_innings) : this.teamNameOne);
        final RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.inningTwo);
        radioButton2.setText(this.isTest ? this.teamNameTwo + " " + getString(R.string.first_innings) : this.teamNameTwo);
        final RadioButton radioButton3 = (RadioButton) inflate.findViewById(R.id.inningThree);
        final RadioButton radioButton4 = (RadioButton) inflate.findViewById(R.id.inningFour);
        // Buttons three and four are made visible only when there are enough innings; for example,
        // inningsCount 3 shows three. Otherwise they keep their layout visibility.
        if (this.inningsCount >= 3) {
            radioButton3.setVisibility(View.VISIBLE);
            radioButton3.setText(this.isTest ? this.teamNameThree + " " + getString(R.string.second_innings) : this.teamNameThree);
        }
        if (this.inningsCount >= 4) {
            radioButton4.setVisibility(View.VISIBLE);
            radioButton4.setText(this.isTest ? this.teamNameFour + " " + getString(R.string.second_innings) : this.teamNameFour);
        }
        // With no second team name, the first button is always checked, whatever innings says. The
        // second is hidden but keeps its space.
        if (CricketUtils.isEmptyText(this.teamNameTwo)) {
            radioButton.setChecked(true);
            radioButton2.setVisibility(View.INVISIBLE);
        } else {
            // An innings outside 1 to 4 leaves no innings button checked.
            int i = this.innings;
            if (i == 1) {
                radioButton.setChecked(true);
            } else if (i == 2) {
                radioButton2.setChecked(true);
            } else if (i == 3) {
                radioButton3.setChecked(true);
            } else if (i == 4) {
                radioButton4.setChecked(true);
            }
        }
        RadioButton radioButton5 = (RadioButton) inflate.findViewById(R.id.all_commentary);
        RadioButton radioButton6 = (RadioButton) inflate.findViewById(R.id.boundary_commentary);
        RadioButton radioButton7 = (RadioButton) inflate.findViewById(R.id.wicket_commentary);
        // An unknown or null type leaves no filter button checked.
        if ("ALL".equals(this.commentaryType)) {
            radioButton5.setChecked(true);
        } else if ("BOUNDARY".equals(this.commentaryType)) {
            radioButton6.setChecked(true);
        } else if ("WICKETS".equals(this.commentaryType)) {
            radioButton7.setChecked(true);
        }
        ((RadioGroup) inflate.findViewById(R.id.inningsRG)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
                    // Unknown ids leave innings unchanged.
                    default:
                        return;
                }
            }
        });
        ((RadioGroup) inflate.findViewById(R.id.filterByRG)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.all_commentary) {
                    CommentaryFilterDialog.this.commentaryType = "ALL";
                } else if (i != R.id.boundary_commentary) {
                    if (i == R.id.wicket_commentary) {
                        CommentaryFilterDialog.this.commentaryType = "WICKETS";
                    }
                } else {
                    CommentaryFilterDialog.this.commentaryType = "BOUNDARY";
                }
            }
        });
        final Fragment hostFragment = getParentFragment();
        inflate.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            // Applies the chosen innings and filter to the commentary screen.
            @Override
            public void onClick(View view) {
                // A host other than CommentaryFragment, or one with no commentaries yet, gets
                // nothing applied; the dialog is still dismissed.
                Fragment fragment = hostFragment;
                if (fragment instanceof CommentaryFragment) {
                    CommentaryFragment commentaryFragment = (CommentaryFragment) fragment;
                    int selectedInnings = CommentaryFilterDialog.this.innings;
                    String commentaryTypeToFilter = CommentaryFilterDialog.this.commentaryType;
                    if (commentaryFragment.commentaries != null) {
                        // A different innings needs a full reload with the new type. The same
                        // innings is filtered locally from the commentaries already loaded.
                        if (selectedInnings != commentaryFragment.currentInnings.intValue()) {
                            commentaryFragment.currentInnings = selectedInnings;
                            commentaryFragment.filter = commentaryTypeToFilter;
                            commentaryFragment.loadCommentaryIfStale();
                        } else {
                            commentaryFragment.currentInnings = selectedInnings;
                            commentaryFragment.filter = commentaryTypeToFilter;
                            if ("ALL".equals(commentaryTypeToFilter)) {
                                ScoreUtils.setCommentaryDetails(commentaryFragment.commentaries, commentaryFragment.matchScoreDetails, selectedInnings);
                                commentaryFragment.adapter.addCommentaries(commentaryFragment.commentaries);
                            } else {
                                // Filtering into a new list keeps commentaries complete, so
                                // switching back to "ALL" needs no reload.
                                ArrayList<Commentary> arrayList = new ArrayList<>();
                                // Any other type is stored but leaves the adapter's list as it
                                // was.
                                if ("WICKETS".equals(commentaryTypeToFilter)) {
                                    for (Commentary commentary : commentaryFragment.commentaries) {
                                        if (commentary.isWicket()) {
                                            arrayList.add(commentary);
                                        }
                                    }
                                    ScoreUtils.setCommentaryDetails(arrayList, commentaryFragment.matchScoreDetails, selectedInnings);
                                    commentaryFragment.adapter.addCommentaries(arrayList);
                                } else if ("BOUNDARY".equals(commentaryTypeToFilter)) {
                                    for (Commentary commentary2 : commentaryFragment.commentaries) {
                                        if (commentary2.isBoundary()) {
                                            arrayList.add(commentary2);
                                        }
                                    }
                                    ScoreUtils.setCommentaryDetails(arrayList, commentaryFragment.matchScoreDetails, selectedInnings);
                                    commentaryFragment.adapter.addCommentaries(arrayList);
                                }
                            }
                        }
                    }
                }
                CommentaryFilterDialog.this.dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentaryFilterDialog.this.dialog.dismiss();
            }
        });
        return inflate;
    }

    /**
     * Argument order: four team names, filter type, selected innings, innings count, isTest. The
     * keys must match those read in onCreate.
     */
    public static CommentaryFilterDialog newInstance(String str, String str2, String str3, String str4, String str5, int i, int i2, boolean z) {
        CommentaryFilterDialog commentaryFilterDialog = new CommentaryFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putString("teamNameOne", str);
        bundle.putString("teamNameTwo", str2);
        bundle.putString("teamNameThree", str3);
        bundle.putString("teamNameFour", str4);
        bundle.putString("commentaryType", str5);
        bundle.putInt("innings", i);
        bundle.putInt("inningsCount", i2);
        bundle.putBoolean("isTest", z);
        commentaryFilterDialog.setArguments(bundle);
        return commentaryFilterDialog;
    }
}
