package app.ui.menu

import tasks.TaskScope

class ExpandedStateCollector(
    val owner: DropdownState,
    val kind: Int,
) : suspend (TaskScope) -> Unit {

    // Each kind runs one state change on the owner; the target states are only animated to when anchored.
    override suspend fun invoke(scope: TaskScope) {
        // Kinds 0 and 1 both hide, and any kind other than 0, 1 or 2 half-expands; without a
        // matching anchor nothing happens.
        when (kind) {
            0 -> owner.hide()
            1 -> owner.hide()
            2 -> if (owner.draggableState.anchors().positions.containsKey(ExpansionState.Expanded)) owner.animateTo(ExpansionState.Expanded)
            else -> if (owner.draggableState.anchors().positions.containsKey(ExpansionState.HalfExpanded)) owner.animateTo(ExpansionState.HalfExpanded)
        }
    }
}
