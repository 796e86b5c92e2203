/*
 * Base activity that restores the saved night mode before creation and installs a Toolbar as the
 * action bar with a settable title.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's screens: applies the night mode that the home menu saved, and sets up the
 * toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the mode is already in effect when the delegate creates the
        // activity. With no saved value, the current default is kept.
        AppCompatDelegate.setDefaultNightMode(getSharedPreferences("dayNightPref", Context.MODE_PRIVATE)
                .getInt("nightMode", AppCompatDelegate.getDefaultNightMode()));
        super.onCreate(savedInstanceState);
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setToolbar(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    public void setToolbarTitle(String title) {
        // Needs an action bar, which normally comes from calling setupToolbar first.
        getSupportActionBar().setTitle(title);
    }

    public void setActionBarTitle(String title) {
        setToolbarTitle(title);
    }
}
