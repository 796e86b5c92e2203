/*
 * Dialog button handler that commits the current time in milliseconds under "date_firstlaunch". It
 * does not null-check the editor and does not dismiss the dialog itself.
 */
package app.cricket.util;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class FirstLaunchListener implements DialogInterface.OnClickListener {
    public final SharedPreferences.Editor editor;

    public FirstLaunchListener(final SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putLong("date_firstlaunch", System.currentTimeMillis());
        editor.commit();
    }
}
