// Stand-in for a library plugin lifecycle (renamed name).
package app.holder

interface PluginLifecycle {
    fun onAttach(context: android.content.Context?)
    fun onBind(binding: app.plugin.PluginBinding?, context: android.content.Context)
}
