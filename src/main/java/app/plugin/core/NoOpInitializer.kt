/*
 * A PluginInitializer whose attach and initialize both return at once, without touching the
 * context or binding.
 */
package app.plugin.core

import android.content.Context
import initializer.PluginInitializer
import binding.PluginBinding

object NoOpInitializer : PluginInitializer {
    override fun attach(context: Context) {}
    override fun initialize(binding: PluginBinding, context: Context) {}
}
