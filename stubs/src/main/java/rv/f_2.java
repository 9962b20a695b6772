// Stand-in for Kotlin's empty map object under an obfuscated name (rv.f_2): its one instance.
package rv;

import java.util.Collections;
import java.util.Map;

public final class f_2 {
    public static final Map a = Collections.emptyMap();

    private f_2() {
    }
}
