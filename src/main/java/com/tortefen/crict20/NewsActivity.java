/*
 * Shows one news article: onCreate reads the newsId extra and, when present, starts NewsLoadTask,
 * which fetches NewsDetails through CricketApi off the main thread. onPostExecute hides the
 * progress bar and fills the headline and the first story entry rendered as HTML. Without a
 * newsId, or when the fetch returns null, the progress bar stays visible and the text views keep
 * their layout content.
 */
package com.tortefen.crict20;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.BaseActivity;
import app.data.CricketApi;
import app.cricket.util.CricketUtils;

import com.tortefen.crict20.model.cbznewsdetails.NewsDetails;

import java.lang.ref.WeakReference;

public class NewsActivity extends BaseActivity {

    public TextView headlineView;
    public TextView bodyView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        String newsId = getIntent().getStringExtra("newsId");
        progressBar = findViewById(R.id.newsProgressbar);
        headlineView = findViewById(R.id.news_headline);
        bodyView = findViewById(R.id.news_body);
        // With no newsId no task starts and the screen stays in its loading state.
        if (newsId != null) {
            new NewsActivity.NewsLoadTask(this).execute(newsId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static class NewsLoadTask extends AsyncTask<String, Void, NewsDetails> {
        public static final String TAG = NewsActivity.NewsLoadTask.class.getSimpleName();
        public WeakReference<NewsActivity> activityRef;

        public NewsLoadTask(NewsActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public NewsDetails doInBackground(String... strings) {
            NewsDetails newsDetails = null;
            try {
                // strings[0] is the newsId passed to execute; a failed fetch leaves null, and
                // onPostExecute then does nothing.
                newsDetails = CricketApi.fetchNewsDetails(strings[0]);
            } catch (Exception e) {
                // ignored
            }
            return newsDetails;
        }

        @Override
        public void onPostExecute(NewsDetails news) {
            if (news != null) {
                try {
                    NewsActivity activity = activityRef.get();

                    activity.progressBar.setVisibility(View.GONE);
                    activity.headlineView.setText(news.getHline());
                    if (news.getStory() != null && news.getStory().size() > 0) {
                        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24
                        // (N); older versions use the one-argument form. Only story entry 0 is
                        // shown.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.bodyView.setText(Html.fromHtml(news.getStory().get(0), Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            activity.bodyView.setText(Html.fromHtml(news.getStory().get(0)));
                        }
                    }

                } catch (Exception e) {
                    CricketUtils.logException(TAG, e, "onPostExecute");
                }
            }

        }
    }
}
