// Stand-in for firebase_core's pigeon messages (a pub plugin, not served): the result type.
package io.flutter.plugins.firebase.core

class GeneratedAndroidFirebaseCore {
    interface Result<T> {
        fun success(result: T)
    }
}
