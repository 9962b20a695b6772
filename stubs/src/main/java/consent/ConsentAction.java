// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package consent;

public class ConsentAction {
    public Handler handler;
    public Object target;

    public interface Handler {
        void handle(Object target);
    }
}
