// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void a(Uri uri);

    f_2 build();

    void f(int flags);

    void setExtras(Bundle extras);
}
