/*
 * Runs one of three bodies chosen by caseIndex over six captured fields, each cast to the type
 * that body expects. Index 0 passes a five-argument function and five state flows to
 * combineFiveValues. Index 1 updates an entry holder in place and re-registers it when its owner
 * or key changes. Every other index calls the merger's merge with the remaining five fields.
 */
package com.stripe.android.uicore.utils

import entries.EntryHandler
import entries.EntryHolder
import entries.EntryOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function5
import kotlinx.coroutines.flow.StateFlow
import model.ListMerger
import model.MergeSource
import registry.ListenerEntry

/**
 * Holds up to six captured values and runs the body selected by [caseIndex].
 */
class SwitchFunction0(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> combineFiveValues(
            first as Function5<Any?, Any?, Any?, Any?, Any?, Any?>?,
            second as StateFlow<Any?>?,
            third as StateFlow<Any?>?,
            fourth as StateFlow<Any?>?,
            fifth as StateFlow<Any?>?,
            sixth as StateFlow<Any?>?,
        )
        1 -> {
            val receiver = first as EntryHolder
            val tag = second as EntryHandler
            val newOwner = third as EntryOwner?
            val className = fourth as String?
            val args = sixth as Array<Any?>?
            val ownerChanged = receiver.owner !== newOwner
            if (ownerChanged) receiver.owner = newOwner
            val classChanged = receiver.key != className
            if (classChanged) receiver.key = className
            receiver.handler = tag
            receiver.value = fifth
            receiver.args = args
            // Re-registration happens only for a holder that is already registered. The old
            // listener is removed and the entry cleared before register runs, so a holder without
            // an entry just keeps its new fields.
            if (receiver.entry != null && (ownerChanged || classChanged)) {
                (receiver.entry as ListenerEntry).removeListener()
                receiver.entry = null
                receiver.register()
            }
            Unit
        }
        else -> (first as ListMerger).merge(
            second as MergeSource?,
            third as ArrayList<Any?>?,
            fourth as LinkedHashMap<Any?, Any?>?,
            fifth as List<Any?>?,
            sixth as ArrayList<Any?>?,
        )
    }
}
