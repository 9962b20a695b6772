// Stands in for the library's broadcast receiver base (renamed library name): a plain declaration.
package qg;

import android.content.BroadcastReceiver;

public abstract class BroadcastReceiverHandler extends BroadcastReceiver {
}
