// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.http;

import java.util.Map;

public class ErrorInfo {
    public int code;
    public boolean successful;
    public Headers headers;
    public Body body;

    public void close() {
    }

    public static class Headers {
        public Map<String, Object> values;

        public Map<String, Object> asMap() {
            return values;
        }
    }

    public static class Body {
        public byte[] bytes;

        public byte[] readAll() throws java.io.IOException {
            return bytes;
        }
    }
}
