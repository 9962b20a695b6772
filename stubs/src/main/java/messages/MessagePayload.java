// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package messages;

public class MessagePayload {
    public final int type;
    public final String data;
    public final byte[] arrayBuffer;

    public MessagePayload(String data) {
        this.type = 0;
        this.data = data;
        this.arrayBuffer = null;
    }

    public MessagePayload(byte[] arrayBuffer) {
        this.type = 1;
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
