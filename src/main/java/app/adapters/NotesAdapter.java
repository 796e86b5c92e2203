/*
 * Shows each string of the notes list as one RecyclerView row, in list order. onCreateViewHolder
 * inflates the note row layout, NoteViewHolder keeps its single text view, and onBindViewHolder
 * writes the note at that position into it.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.LayoutUtils;

import com.tortefen.crict20.R;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {

    /**
     * Kept as passed in; getItemCount reads its size on each call, so it must not be null.
     */
    public List<String> notes;

    public NotesAdapter(List<String> notes) {
        this.notes = notes;
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate a new list item layout
        View itemView = LayoutUtils.inflate(parent, R.layout.scorecard_notes_layout, parent, false);
        return new NoteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        // Populate data into the views of a list item
        holder.notesText.setText(notes.get(position));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView notesText;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);
            notesText = itemView.findViewById(R.id.match_notes);
        }
    }
}
