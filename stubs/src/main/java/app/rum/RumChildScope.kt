// Stand-in for the Datadog SDK's RUM session scope (renamed name).
package app.rum

interface RumChildScope {
    fun isActive(): Boolean
    fun getContext(): app.rumcontext.RumContextData?
}
