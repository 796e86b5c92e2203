/*
 * Gates the playoffs tile on cached init data. With none, it shows a long downloading toast; with
 * it, it starts PlayoffsActivity without extras. The cache is read from activity.keyValueStore on
 * every tap, so the same tile opens once the cache fills.
 */
package app.cricket.common;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.data.DataRepository;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.PlayoffsActivity;
import com.tortefen.crict20.R;

/**
 * Opens the playoffs screen, but only once cached init data exists in the activity's preferences.
 */
public class PlayoffsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PlayoffsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The playoffs screen reads the cached init data, so without it the click only shows the
        // downloading toast.
        if (DataRepository.getCachedInit(activity.keyValueStore) == null) {
            Toast.makeText(activity, R.string.downloading, Toast.LENGTH_LONG).show();
            return;
        }

        Intent playoffsIntent = new Intent(activity, PlayoffsActivity.class);
        activity.startActivity(playoffsIntent);
    }
}
