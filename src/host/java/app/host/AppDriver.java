/*
 * Drives the app's activities under Robolectric as a user would. The constructor starts a
 * DataServer over a data folder, publishes its base as the remote.base system property, and sends
 * AsyncTask background work to a counted thread pool. launch and click push activities onto a
 * stack of controllers, call settle to drain the main looper and that pool, and then follow any
 * started intent of the app's own package into a new activity. find, texts, spinning and
 * screenshot read the top activity's window and any dialog that is showing. stop must run last: it
 * tears the stack down from the top and stops the server.
 */
package app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.storage.KeyValueDbHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import standin.DataServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's host under Robolectric: serves a data folder through the stand-in data server with
 * remote.base pointing at it, starts activities, lets their background loads finish, and follows
 * clicks by view-id name the way a user's taps go, into the activities they start.
 */
public class AppDriver {
    /**
     * Started in the constructor and stopped in stop(); remote.base carries its base URL.
     */
    private final DataServer server;
    /**
     * A cached pool grows as needed, so AsyncTask work started while other work runs is not held
     * behind it.
     */
    private final ExecutorService background = Executors.newCachedThreadPool();
    // Tasks handed to the pool and not yet finished: a task in hand-off is neither active nor queued.
    private final AtomicInteger pending = new AtomicInteger();
    /**
     * Controllers in start order. The last one is the activity on screen; the ones below it were
     * paused and stopped when something was launched over them.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public AppDriver(File data) throws IOException {
        // Clears the static KeyValueDbHelper.instance before any activity starts, so a value left
        // by an earlier driver in the same JVM does not carry into this run.
        KeyValueDbHelper.instance = null;
        server = DataServer.start(data, 0);
        // Set before any activity is built, so the app sees it from its first read; stop() clears
        // it again.
        System.setProperty("remote.base", server.base());
        // Replacing the executor sends each AsyncTask's background work to the pool, where the
        // pending count lets settle() tell when all of it is done.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // The count rises on the calling thread before execute, so settle() cannot read zero
            // in the gap before the pool picks the task up.
            pending.incrementAndGet();
            background.execute(() -> {
                try {
                    task.run();
                } finally {
                    // Lowered in finally, so a task that throws still drops the count and settle()
                    // does not wait out all its rounds for it.
                    pending.decrementAndGet();
                }
            });
        });
    }

    /** Ends the activities that are left, so that nothing of one run outlives it, and the server. */
    public void stop() {
        // Walks from the top down. Only the top activity is still resumed and needs pause and
        // stop; the ones below were already stopped by launch() and only need destroy.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i == stack.size() - 1) {
                stack.get(i).pause().stop();
            }
            stack.get(i).destroy();
        }
        server.stop();
        System.clearProperty("remote.base");
    }

    /** Starts an activity as the launcher or another app would, and lets it load. */
    public Activity launch(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The intent must name a component whose class is an Activity; a class that cannot be
            // found becomes an IllegalArgumentException carrying the intent's text.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(intent.toString(), e);
        }
        // The covered activity is paused and stopped, as on a device; click() restarts and resumes
        // it when the new one finishes without starting anything else.
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        // setup() takes the new activity through create, start, resume and visible; settle() then
        // lets its posted messages and background loads finish.
        stack.add(Robolectric.buildActivity(type, intent).setup());
        settle();
        // Takes the next intent any activity started during setup. If it belongs to this app's
        // package, launch recurses and the first activity stays on the stack beneath. For example,
        // an entry screen that starts MainActivity at once ends with MainActivity on top. Intents
        // for other packages are dropped, and current() is returned.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return isOurs(next) ? launch(next) : current();
    }

    private static boolean isOurs(Intent intent) {
        // A null intent, or one without a component such as an implicit view intent, counts as not
        // the app's own.
        return intent != null && intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
    }

    public Activity launch(Class<? extends Activity> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public Activity current() {
        return top().get();
    }

    private ActivityController<? extends Activity> top() {
        // Throws IndexOutOfBoundsException on an empty stack, so current() and everything built on
        // it need at least one launch first.
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper and waits for the background tasks until both are quiet. */
    public void settle() {
        // quiet counts consecutive rounds that ended with no pending background task. Three in a
        // row are needed because a finished task can post to the main looper, and that message can
        // start another task.
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 3; i++) {
            // Advances Robolectric's paused main looper by 50 ms of looper time, running messages
            // already posted and delayed ones that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            boolean idle = pending.get() == 0;
            // A busy round resets the streak. For example, busy at rounds 1 and 2, then idle at 3,
            // 4 and 5, ends the loop after round 5. The cap of 400 means a task that never ends
            // costs about 8 s of real sleep before settle returns without error.
            quiet = idle ? quiet + 1 : 0;
            if (!idle) {
                try {
                    // Real time, so the pool threads get to run; only busy rounds sleep.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * A tap, named as "id" (a view, a bottom-navigation or options-menu item), "id:position" (a row
     * of a list, or a page of a pager) or "id:position:childId" (a view inside a list row), then the
     * activity it starts, if any. "back" presses Back. Returns what happened, for the log.
     */
    public String click(String tap) {
        // For example, "teams_rv:0:childId" gives the list id, the position and the child id,
        // while a plain "id" gives one part.
        String[] parts = tap.split(":");
        String what;
        // Compared with the whole tap, so "back" is never looked up as a view id.
        if ("back".equals(tap)) {
            current().onBackPressed();
            what = "back";
        } else {
            View view = find(parts[0]);
            if (view == null) {
                int id = id(parts[0]);
                // Falls back to the options menu when no view matches; id 0 means the name is no
                // id resource. hasMenuItem checks that the id exists before clickMenuItem runs,
                // and any failure throws with the name and the activity.
                if (id == 0 || !hasMenuItem(id) || !shadowOf(current()).clickMenuItem(id)) {
                    throw new IllegalArgumentException("no view or menu item " + parts[0] + " on " + current());
                }
                what = "menu " + parts[0];
            } else if (parts.length > 1 && view instanceof ViewPager) {
                ((ViewPager) view).setCurrentItem(Integer.parseInt(parts[1]), false);
                what = "page " + tap;
            } else if (parts.length > 1) {
                // Any view other than a pager given with a position is taken to be a RecyclerView;
                // another type throws ClassCastException.
                RecyclerView list = (RecyclerView) view;
                int position = Integer.parseInt(parts[1]);
                // The scroll is applied on the next layout pass, which settle() lets run.
                list.scrollToPosition(position);
                settle();
                // Measures and lays out the list at its current size, so the holder for the
                // position is bound before the lookup; if no holder is found, the lookup gives
                // null and the next line throws.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                View row = list.findViewHolderForAdapterPosition(position).itemView;
                // With a third part, the click goes to the view of that id inside the row;
                // findViewById gives null when the row has none.
                View target = parts.length > 2 ? row.findViewById(id(parts[2])) : row;
                target.performClick();
                what = "row " + tap;
            } else {
                view.performClick();
                what = "tap " + tap;
            }
        }
        // Lets whatever the tap triggered run, background loads included, before the outcome is
        // read.
        settle();
        // Read before the finishing check, so an intent started by an activity that also finished
        // is still followed below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A finishing activity is popped and destroyed. The one beneath was stopped by launch(),
        // so it is restarted and resumed only when nothing new was started.
        if (current().isFinishing()) {
            ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
            finished.pause().stop().destroy();
            if (!stack.isEmpty() && next == null) {
                top().restart().resume();
                settle();
            }
        }
        // The app's own intents are launched, which pushes a controller and follows further
        // starts, and the result names the activity left on top. Other intents, such as a store
        // link, are only reported as "started".
        if (isOurs(next)) {
            launch(next);
            return what + " -> " + current().getClass().getSimpleName();
        }
        return next == null ? what : what + " -> started " + next;
    }

    private boolean hasMenuItem(int id) {
        // Builds a fresh menu through the activity's own onCreateOptionsMenu, so only items it
        // defines count; this is not the menu the activity shows.
        MenuBuilder menu = new MenuBuilder(current());
        current().onCreateOptionsMenu(menu);
        return menu.findItem(id) != null;
    }

    private int id(String name) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // A name prefixed "android." is looked up among the framework's ids, so "android.home"
        // becomes "home" in package "android"; other names are looked up in the app's package.
        // getIdentifier returns 0 when nothing matches.
        if (name.startsWith("android.")) {
            name = name.substring("android.".length());
            pkg = "android";
        }
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", pkg);
    }

    /** Looks in a dialog that is showing first, then in the activity's window. */
    public View find(String name) {
        int id = id(name);
        if (id == 0) {
            return null;
        }
        // The latest dialog is used only while it is showing, so the views of a dismissed dialog
        // are not matched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        // The window search prefers a view that is on screen; current().findViewById is evaluated
        // first but serves only as the fallback.
        return view != null ? view : onScreen(current().getWindow().getDecorView(), id, current().findViewById(id));
    }

    /** Of the views with this id, the first one on screen (pages of a pager share ids), else the fallback. */
    private static View onScreen(View view, int id, View fallback) {
        // A match must be shown and have a non-empty visible rect, which rules out pager pages off
        // screen that carry the same ids.
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Children are searched with a null fallback, so the caller's fallback comes back only
            // when the whole tree holds no visible match.
            View found = onScreen(((ViewGroup) view).getChildAt(i), id, null);
            if (found != null) {
                return found;
            }
        }
        return fallback;
    }

    /** The texts shown: the activity's window, a dialog that is showing, and the last toast. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        // ShadowToast keeps the latest toast and nothing here clears it, so the same text is
        // reported at later steps too.
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        return texts;
    }

    /** Whether a progress bar or a pull-to-refresh spinner shows in the activity's window. */
    public boolean spinning() {
        return spinning(current().getWindow().getDecorView());
    }

    private static boolean spinning(View view) {
        if (!view.isShown()) {
            return false;
        }
        // Any shown ProgressBar counts, whatever its progress; a SwipeRefreshLayout counts only
        // while it is refreshing.
        if (view instanceof ProgressBar || view instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) view).isRefreshing()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (spinning(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Depth-first in child order. Empty TextViews are skipped, and buttons count, since they
        // are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG. */
    public void screenshot(File png) throws IOException {
        View root = current().getWindow().getDecorView().getRootView();
        // Sized from the laid-out root, so a root with zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates any missing folders; a file with the same name is overwritten.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
