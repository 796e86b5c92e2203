/*
 * Wraps each test: resets the shared store helper, starts a server over a new temporary folder and
 * publishes its base as remote.base. Afterwards it stops the server and clears the property.
 */
package app.data;

import android.util.Base64;

import app.storage.KeyValueDbHelper;
import org.junit.rules.ExternalResource;
import standin.DataServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves a test's own files through the stand-in data server, with remote.base pointing at it, and
 * gives each test an empty key-value store.
 */
public class RemoteData extends ExternalResource {
    private File folder;
    private DataServer server;

    @Override
    protected void before() throws IOException {
        // Clearing the static instance means the next KeyValueStore does not reuse the previous
        // test's helper.
        KeyValueDbHelper.instance = null;
        folder = Files.createTempDirectory("remote").toFile();
        server = DataServer.start(folder, 0);
        System.setProperty("remote.base", server.base());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("remote.base");
    }

    public RemoteData serve(String name, String json) throws IOException {
        Files.write(new File(folder, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public void remove(String name) {
        // Deleting an absent file does nothing, so a later fetch of that name simply fails.
        new File(folder, name).delete();
    }

    /** The reverse-base64 form in which Init carries the current-matches address. */
    public static String reverseBase64(String url) {
        // NO_WRAP keeps the encoding on one line before it is reversed: "ab" encodes to YWI= and
        // reverses to =IWY.
        String encoded = Base64.encodeToString(url.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return new StringBuilder(encoded).reverse().toString();
    }
}
