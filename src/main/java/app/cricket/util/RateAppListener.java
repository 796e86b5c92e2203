/*
 * Dialog button handler that sets "dontshowagain" the same way DontShowAgainListener does, then
 * opens this app's store listing through a market: URI. If no activity handles that URI, it falls
 * back to the web listing; any other exception is swallowed.
 */
package app.cricket.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateAppListener implements DialogInterface.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final Context context;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + "com.example.scoresapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            try {
                context.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.scoresapp")));
            }
        } catch (Exception e) {
        }
    }

    public RateAppListener(SharedPreferences.Editor editor, Context context) {
        this.editor = editor;
        this.context = context;
    }
}
