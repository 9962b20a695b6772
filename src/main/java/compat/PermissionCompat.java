package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime permission checks, as androidx's ContextCompat answers them. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
