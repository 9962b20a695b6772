// Stand-in for firebase_core's plugin (a pub plugin, not served): a plain declaration of the member called.
package io.flutter.plugins.firebase.core

import com.google.android.gms.tasks.Task

class FlutterFirebaseCorePlugin {
    companion object {
        @JvmStatic
        fun n(result: GeneratedAndroidFirebaseCore.Result<Any?>, task: Task<Any?>) {
        }
    }
}
