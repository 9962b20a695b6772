// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.events;

public class ApiRequest2 {
    public final int kind;
    public String path;
    public int type;

    public ApiRequest2(int kind) {
        this.kind = kind;
    }
}
