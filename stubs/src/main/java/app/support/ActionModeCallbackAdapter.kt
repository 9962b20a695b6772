// Stand-in for appcompat's action-mode callback wrapper (renamed name).
package app.support

/**
 * Ignores callback; appcompat's wrapper forwards each call to it.
 */
class ActionModeCallbackAdapter(val callback: ActionCallback) : android.view.ActionMode.Callback {
    override fun onCreateActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?) = false
    override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?) = false
    override fun onActionItemClicked(mode: android.view.ActionMode?, item: android.view.MenuItem?) = false
    override fun onDestroyActionMode(mode: android.view.ActionMode?) {}
}
