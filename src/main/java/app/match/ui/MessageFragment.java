/*
 * Fragment that shows one text message: newInstance stores it in the arguments, onCreate reads it
 * into the message field, and onCreateView puts it into the layout's text view.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tortefen.crict20.R;

public class MessageFragment extends Fragment {
    /**
     * Set only by onCreate, from the "MSG" argument.
     */
    public String message;

    /**
     * The "MSG" key written here must match the key onCreate reads back.
     */
    public static MessageFragment newInstance(String message) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MSG", message);
        messageFragment.setArguments(bundle);
        return messageFragment;
    }

    // Reads the message to show from the fragment arguments.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Without arguments the message stays null when the view is built.
            this.message = arguments.getString("MSG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_msg, viewGroup, false);
        ((TextView) view.findViewById(R.id.fragment_msg)).setText(this.message);
        return view;
    }
}
