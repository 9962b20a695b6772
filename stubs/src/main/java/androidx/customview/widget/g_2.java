// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.customview.widget;

import com.qiyukf.unicorn.api.msg.MessageService;

import java.util.List;

public class g_2 implements Runnable {
    public final Object b;
    public final int kind;

    public g_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    /** Kind 6 sends each queued initial message into the open customer-service session. */
    @Override
    public void run() {
        if (kind == 6) {
            for (Object message : (List<?>) b) {
                MessageService.sendMessage(String.valueOf(message));
            }
        }
    }
}
