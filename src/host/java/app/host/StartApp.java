/*
 * Runs the app from MainActivity through AppDriver and records each step. Step 0 is the launch,
 * then there is one step per tap read from the clicks property. Each step writes a PNG named by
 * step number and the top activity's simple name, and prints the tap's outcome and the visible
 * texts.
 */
package app.host;

import com.tortefen.crict20.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app the way its launcher does, under Robolectric (the app's host here): the stand-in
 * data server over a data folder, MainActivity with remote.base pointing at it, then each tap of
 * the list. After each step it writes a PNG of the window to target/start/ and prints the texts
 * shown.
 * mvn -q test -Dtest=StartApp [-Ddata=stubs/data] [-Dclicks="teamMainLayoutId teams_rv:0"]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Ddata, the folder "stubs/data" is used, resolved against the working directory.
        AppDriver app = new AppDriver(new File(System.getProperty("data", "stubs/data")));
        try {
            app.launch(MainActivity.class);
            show(app, 0, "start");
            String clicks = System.getProperty("clicks", "").trim();
            int step = 1;
            // Splits on runs of spaces or commas, so "a b,c" gives three taps; an empty property
            // gives no steps after the launch.
            for (String tap : clicks.isEmpty() ? new String[0] : clicks.split("[\\s,]+")) {
                show(app, step++, app.click(tap));
            }
        } finally {
            // In finally, so the server and activities stop even when a tap throws.
            app.stop();
        }
    }

    private static void show(AppDriver app, int step, String what) throws Exception {
        String name = app.current().getClass().getSimpleName();
        // For example, step 2 ending on TeamsHomeActivity writes
        // target/start/2-TeamsHomeActivity.png, replacing that file from an earlier run.
        File png = new File("target/start/" + step + "-" + name + ".png");
        app.screenshot(png);
        System.out.println("== " + step + ": " + what + " [" + name + "] " + png);
        for (String text : app.texts()) {
            System.out.println("   " + text);
        }
    }
}
