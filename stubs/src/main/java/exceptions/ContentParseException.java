// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package exceptions;

import java.io.IOException;

public class ContentParseException extends IOException {
    public ContentParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ContentParseException create(String message, Throwable cause) {
        return new ContentParseException(message, cause);
    }
}
