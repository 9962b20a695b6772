/*
 * Runs one dispose routine per kind over a single captured target, releasing what that target
 * holds when the effect ends. Kinds 0 to 8 each cast target to their own type, and any other kind
 * treats it as a ResourceHolder. Kinds 0, 1 and 6 set their fields to null after releasing, so a
 * second dispose finds nothing left to release there. Kind 3 instead throws when its launcher
 * handle is absent.
 */
package app.compose;

import android.view.ActionMode;

import activity.ActivityLauncher;

import app.bridge.DispatchAdapter;
import app.support.SelectionHost;

import app.ui.binding.BindingAction;

import launchers.LauncherHandle;

import popup.PopupAnnotatable;
import popup.PopupHost;

import resources.ResourceHandle;
import resources.ResourceHolder;

import runtime.DisposableEffectResult;

import selection.SelectionState;

import sessions.LayoutSession;

public final class DisposableAction implements DisposableEffectResult {

    public final int kind;
    public final Object target;

    public DisposableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((ContentSlot) this.target).cachedScope = null;
                return;
            case 1:
                // Writes false to the request's field a before dropping state.request. A missing
                // request is skipped, and the field is set to null either way.
                PrefetchState state = (PrefetchState) this.target;
                androidx.work.v_2 session = state.request;
                if (session != null) {
                    session.a = false;
                }
                state.request = null;
                return;
            case 2:
                ((TextRangeKt) this.target).disposed = true;
                return;
            case 3:
                // A missing handle is an error rather than a no-op: dispose throws
                // IllegalStateException instead of returning. The handle is not set to null, so a
                // second dispose unregisters again.
                LauncherHandle handle = ((ActivityLauncher) this.target).handle;
                if (handle != null) {
                    handle.unregister();
                    return;
                }
                throw new IllegalStateException("Launcher has not been initialized");
            case 4:
                ((LayoutSession) this.target).release();
                return;
            case 5:
                ((BindingAction) this.target).onDispose.invoke();
                return;
            case 6:
                // The selection is cleared before any action mode is finished. host.actionMode is
                // set to null even when no mode was open.
                SelectionHost host = (SelectionHost) this.target;
                SelectionState selectionState = host.selection;
                DispatchAdapter adapter = selectionState.adapter;
                if (adapter != null) {
                    adapter.registerListener();
                }
                selectionState.clear();
                ActionMode actionMode = host.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                host.actionMode = null;
                return;
            case 7:
                PopupHost controller = (PopupHost) this.target;
                controller.dismiss();
                controller.controller.close();
                return;
            case 8:
                // Hides the popup and calls androidx.lifecycle.k1_2.l on it with null. It then
                // detaches the view through removeViewImmediate, which removes it synchronously
                // rather than on a later pass.
                PopupAnnotatable popupAnno = (PopupAnnotatable) this.target;
                popupAnno.hide();
                androidx.lifecycle.k1_2.l(popupAnno, null);
                popupAnno.windowManager.removeViewImmediate(popupAnno);
                return;
            default:
                // Reads the holder's current state value. A null handle means there is nothing to
                // close, and dispose returns normally in both cases.
                ResourceHandle id = (ResourceHandle) ((ResourceHolder) this.target).state.getValue();
                if (id != null) {
                    id.close();
                    return;
                }
                return;
        }
    }
}
