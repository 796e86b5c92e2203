/*
 * Full-screen page that asks the user to install a different app and keeps them on it. onCreate
 * opens the key-value store, binds the views and starts LoadInstallModelTask, which reads the
 * stored tag and fetches install data for it in the background. On success bindModel fills the
 * texts and images and wires the store links. In every case the progress bar is hidden once the
 * task ends, as long as the activity is still reachable.
 */
package com.tortefen.crict20;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.data.DataRepository;
import app.data.RemoteConfigClient;
import app.storage.KeyValueStore;
import app.cricket.util.CricketUtils;

import com.tortefen.crict20.model.appmodel.AppInstallModel;

import java.lang.ref.WeakReference;

public class AppInstallActivity extends AppCompatActivity {

    public ImageView logoView;
    public ProgressBar progressBar;
    public ImageView mainImageView;
    public TextView newAppNameView;
    public TextView descView;
    public TextView installMessageView;
    public TextView installNowView;

    @Override
    public void onBackPressed() {
        Toast.makeText(this, "Please install our new app.", Toast.LENGTH_SHORT).show();
    }

    public KeyValueStore repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, which is why it comes
        // before the layout is inflated.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_app_install);
        // Created here, before the task starts, because doInBackground reads it from the activity.
        this.repository = new KeyValueStore(this);
        logoView = findViewById(R.id.app_logo);
        mainImageView = findViewById(R.id.app_main_image);
        newAppNameView = findViewById(R.id.new_app_name);
        descView = findViewById(R.id.app_desc);
        installMessageView = findViewById(R.id.install_message);
        installNowView = findViewById(R.id.install_now);
        progressBar = findViewById(R.id.appInstallProgressbar);
        // No arguments are passed, and doInBackground ignores its parameters.
        LoadInstallModelTask loadInstallModelTask = new LoadInstallModelTask(this);
        loadInstallModelTask.execute();
    }

    /**
     * Keeps the activity through a weak reference so a slow fetch does not hold a finished
     * activity in memory.
     */
    public static class LoadInstallModelTask extends AsyncTask<String, Void, AppInstallModel> {

        public static final String LOG_TAG = LoadInstallModelTask.class.getSimpleName();
        public WeakReference<AppInstallActivity> activityRef;

        public LoadInstallModelTask(AppInstallActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public AppInstallModel doInBackground(String... strings) {
            AppInstallModel result = null;
            try {
                AppInstallActivity activity = activityRef.get();
                // The stored tag name selects which install data is fetched. Errors are logged and
                // give null.
                result = RemoteConfigClient.fetchAppInstallData(DataRepository.getTag(activity.repository).getTagName());
            } catch (Exception e) {
                CricketUtils.logException(LOG_TAG, e, "doInBackground");
            }
            return result;
        }

        @Override
        public void onPostExecute(AppInstallModel installModel) {
            // With no model the progress bar is hidden and no click listeners are set, so nothing
            // on the page leads to the store.
            if (installModel != null) {
               try {
                   AppInstallActivity activity = activityRef.get();
                   // The views are filled before the spinner is hidden. If binding throws, the
                   // error is logged and the spinner stays visible.
                   bindModel(installModel, activity);
                   activity.progressBar.setVisibility(View.GONE);
               } catch (Exception e) {
                   CricketUtils.logException(LOG_TAG, e, "onPostExecute");
               }
            } else if (activityRef.get() != null) {
                // Taken only when the fetch gave null and the activity still exists.
                activityRef.get().progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Sets the three texts from the model and loads the logo and body images without
         * transformations.
         */
        public static void bindModel(final AppInstallModel installModel,
                                      final AppInstallActivity activity) {
            // The application context is used so Glide loads are not bound to this activity's
            // lifecycle. The click handlers start the store from the activity.
            final Context context = activity.getApplicationContext();
            activity.newAppNameView.setText(installModel.getInstallMessageHeading());
            activity.descView.setText(installModel.getAppDesc());
            activity.installMessageView.setText(installModel.getInstallMessage());

            Glide.with(context)
                    .load(installModel.getImageLogoUrl())
                    .apply(RequestOptions.noTransformation())
                    .into(activity.logoView);

            Glide.with(context)
                    .load(installModel.getImageBodyUrl())
                    .apply(RequestOptions.noTransformation())
                    .into(activity.mainImageView);

            // The button, the logo and the main image all open the store page for the same new
            // package name, so a tap on any of them has the same effect.
            activity.installNowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CricketUtils.openPlayStore(activity, installModel.getNewPackageName());
                }
            });

            activity.logoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CricketUtils.openPlayStore(activity, installModel.getNewPackageName());
                }
            });

            activity.mainImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CricketUtils.openPlayStore(activity, installModel.getNewPackageName());
                }
            });
        }
    }
}
