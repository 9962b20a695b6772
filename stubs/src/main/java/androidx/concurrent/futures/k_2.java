// Stand-in for CallbackToFutureAdapter.Completer under its obfuscated name (no real class of this name).
package androidx.concurrent.futures;

public class k_2 {
    public boolean a(Object value) {
        return true;
    }

    public boolean b() {
        return true;
    }

    public boolean c(Throwable error) {
        return true;
    }
}
