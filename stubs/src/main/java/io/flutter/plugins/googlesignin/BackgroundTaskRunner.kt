// Stand-in for google_sign_in's task runner (a pub plugin, not served): the callback type.
package io.flutter.plugins.googlesignin

import java.util.concurrent.Future

class BackgroundTaskRunner {
    interface Callback<T> {
        fun run(future: Future<T>)
    }
}
