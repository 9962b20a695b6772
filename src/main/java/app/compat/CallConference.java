/*
 * Minimal concrete Telecom conference bound to a phone account, adding no behavior.
 */
package app.compat;

import android.telecom.Conference;
import android.telecom.PhoneAccountHandle;

public final class CallConference extends Conference {
    public CallConference(PhoneAccountHandle phoneAccount) {
        super(phoneAccount);
    }
}
