/*
 * Gates the past-winners tile on cached init data. With none, it shows a long downloading toast;
 * with it, it starts PastWinnersActivity without extras. The cache is read from
 * activity.keyValueStore on every tap, so the same tile opens once the cache fills.
 */
package app.cricket.common;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.data.DataRepository;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.PastWinnersActivity;
import com.tortefen.crict20.R;

/**
 * Opens the past winners screen, but only once cached init data exists in the activity's
 * preferences.
 */
public class PastWinnersClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PastWinnersClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The past winners screen reads the cached init data, so without it the click only shows
        // the downloading toast.
        if (DataRepository.getCachedInit(activity.keyValueStore) == null) {
            Toast.makeText(activity, R.string.downloading, Toast.LENGTH_LONG).show();
            return;
        }

        Intent pastWinnersIntent = new Intent(activity, PastWinnersActivity.class);
        activity.startActivity(pastWinnersIntent);
    }
}
