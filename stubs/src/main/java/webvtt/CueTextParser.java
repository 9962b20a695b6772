// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package webvtt;

import java.util.List;

public final class CueTextParser {
    private CueTextParser() {
    }

    public static void parseSettings(String settings, CueInfoBuilder builder) {
    }

    public static CharSequence parseText(String id, String text, List<Object> styles) {
        return text;
    }
}
