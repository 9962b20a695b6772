// Stand-in for an appcompat action-mode closer (renamed name).
package app.support

interface ActionModeCloser {
    fun close()
}
