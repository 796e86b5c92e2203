/*
 * Guards the tap that opens AuctionHomeActivity from MainActivity. The screen opens only once the
 * cached init data is available.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.data.DataRepository;
import com.tortefen.crict20.AuctionHomeActivity;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;

public class AuctionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AuctionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // While getCachedInit returns null for the activity's keyValueStore, the tap only shows
        // the downloading toast. Nothing opens, so the user must tap again later.
        if (DataRepository.getCachedInit(activity.keyValueStore) == null) {
            Toast.makeText(activity, R.string.downloading, Toast.LENGTH_LONG).show();
            return;
        }

        Intent auctionIntent = new Intent(activity, AuctionHomeActivity.class);
        activity.startActivity(auctionIntent);
    }
}
