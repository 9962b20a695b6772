// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.dispatch6;

public class ShareConfig {
    public Object dispatcher;
    public Object state;
    public Object platform;
    public Object store;
    public Object errorParser;
    public String value;

    public void load() {
    }

    public void resume() {
    }

    public String readValue() {
        return value;
    }
}
