// Starts the voice server stand-in (stubs/voice-server/server.js, Node) for runs and tests, and points the SDK at it.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The server listens on 127.0.0.1 at a port it picks; its URL reaches the SDK through the settings
 * solvidor.apiUrl, solvidor.websocketUrl and solvidor.websocketPath. Its log lines are kept in
 * {@link #log} and handed to the printer.
 */
public final class VoiceServer {
    public final List<String> log = new CopyOnWriteArrayList<>();
    public final String url;
    private final Process process;

    public VoiceServer(Consumer<String> printer) throws IOException {
        File script = new File("stubs/voice-server/server.js");
        process = new ProcessBuilder("node", script.getAbsolutePath()).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = out.readLine();
        if (first == null || !first.startsWith("listening ")) {
            throw new IOException("voice server did not start: " + first);
        }
        url = "http://127.0.0.1:" + first.substring("listening ".length()).trim();
        Thread pump = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) {
                    log.add(line);
                    printer.accept(line);
                }
            } catch (IOException ignored) {
                // the server has stopped
            }
        }, "voice-server-log");
        pump.setDaemon(true);
        pump.start();
        System.setProperty("solvidor.apiUrl", url);
        System.setProperty("solvidor.websocketUrl", url);
        System.setProperty("solvidor.websocketPath", "/socket.io");
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
    }

    /** Sends a request to the server and returns its reply body. */
    public String request(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8))) {
            StringBuilder body = new StringBuilder();
            for (String line; (line = in.readLine()) != null; ) {
                body.append(line);
            }
            return body.toString();
        }
    }

    public void stop() {
        process.destroy();
        System.clearProperty("solvidor.apiUrl");
        System.clearProperty("solvidor.websocketUrl");
        System.clearProperty("solvidor.websocketPath");
    }
}
