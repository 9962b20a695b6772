// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.share;

import java.util.Map;
import java.util.regex.Pattern;

public class ErrorParser {
    public Pattern codePattern;
    public Pattern messagePattern;
    public Map<Object, Object> entries;
    public PlatformActionListener listener;

    public static String getPlatformInfo(Platform platform) {
        return platform == null ? null : platform.getClass().getSimpleName();
    }
}
