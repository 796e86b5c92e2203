package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the remote data hosts, which cannot be reached here. It serves the files of one
 * folder on a loopback port: a GET is answered with the file whose name the request's path and
 * query end with (the longest such name), anything else with 404. The app reaches it through the
 * system property remote.base.
 * Start: java -cp target/classes standin.DataServer [folder] [port]
 */
public class DataServer {
    private final HttpServer server;
    private final File folder;

    private DataServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving folder; port 0 takes a free one. */
    public static DataServer start(File folder, int port) throws IOException {
        return new DataServer(folder, port);
    }

    /** The value for remote.base. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String request = exchange.getRequestURI().getRawPath();
        if (exchange.getRequestURI().getRawQuery() != null) {
            request += "?" + exchange.getRequestURI().getRawQuery();
        }
        File match = null;
        File[] files = "GET".equals(exchange.getRequestMethod()) ? folder.listFiles() : null;
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile() && request.endsWith(file.getName())
                    && (match == null || file.getName().length() > match.getName().length())) {
                match = file;
            }
        }
        byte[] body = match == null ? new byte[0] : Files.readAllBytes(match.toPath());
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(match == null ? 404 : 200, match == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : "stubs/data");
        DataServer server = start(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("Serving " + folder + " at " + server.base());
    }
}
