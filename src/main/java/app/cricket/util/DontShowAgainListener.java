/*
 * Dialog button handler that commits "dontshowagain" = true when an editor was given, then always
 * dismisses the dialog; with a null editor it only dismisses.
 */
package app.cricket.util;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class DontShowAgainListener implements DialogInterface.OnClickListener {
    public final SharedPreferences.Editor editor;

    public DontShowAgainListener(final SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
