// Stand-in for google_sign_in's pigeon messages (a pub plugin, not served): the result type.
package io.flutter.plugins.googlesignin

class Messages {
    interface Result<T> {
        fun success(result: T)
    }
}
