// Stand-in for a library plugin binding (renamed name).
package app.plugin

interface PluginBinding
