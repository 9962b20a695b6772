// Stand-in for google_sign_in's plugin (a pub plugin, not served): a plain declaration of the members called.
package io.flutter.plugins.googlesignin

import java.util.concurrent.Future

class GoogleSignInPlugin {
    class Delegate {
        companion object {
            @JvmStatic
            fun o(result: Messages.Result<Any?>, future: Future<Any?>) {
            }

            @JvmStatic
            fun p(delegate: Delegate, result: Messages.Result<Any?>, flag: Boolean?, value: String?, future: Future<Any?>) {
            }
        }
    }
}
