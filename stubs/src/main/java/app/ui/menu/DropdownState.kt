// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.ui.menu

open class DropdownState {
    @JvmField val draggableState = DraggableSheetState()

    /** The state the sheet last settled in. */
    var current: ExpansionState = ExpansionState.Hidden
        private set

    suspend fun hide() {
        current = ExpansionState.Hidden
    }

    suspend fun animateTo(target: ExpansionState) {
        current = target
    }
}
