// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package initializer

import android.content.Context
import binding.PluginBinding

interface PluginInitializer {
    fun attach(context: Context)

    fun initialize(binding: PluginBinding, context: Context)
}
