/*
 * Runs one of many two-argument bodies, picked by a selector integer fixed at construction, so a
 * single class can stand in for many different lambdas. Each call casts its two untyped arguments
 * to whatever the chosen case expects, and a wrong type throws ClassCastException. Most cases hand
 * straight off to a static member; the rest work inline: they fold coroutine context elements,
 * package scroll position, write slot entries into a saved-state map, build a navigation state
 * Bundle, look up serializers and gate a render. No state is kept between calls apart from the
 * selector.
 */
package com.stripe.android.paymentsheet.utils

import android.os.Bundle
import builtins.NullableSerializers
import bundles.bundleOf
import bundles.putBundle
import bundles.putString
import bundles.putStringArrayList
import com.stripe.android.link.utils.AnimationsKt
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.elements.menu.DropdownMenuPositionProvider
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.AddressTextFieldController
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.android.uicore.elements.CheckboxFieldUIKt
import com.stripe.android.uicore.elements.`ComposableSingletons$AddressTextFieldUIKt`
import com.stripe.android.uicore.elements.`ComposableSingletons$OTPElementUIKt`
import com.stripe.android.uicore.elements.`ComposableSingletons$TextFieldUIKt`
import com.stripe.android.uicore.elements.DropdownFieldController
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import com.stripe.android.uicore.elements.SimpleTextFieldController
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.android.uicore.elements.bottomsheet.`ComposableSingletons$StripeBottomSheetLayoutKt`
import composition.ComposeContext
import composition.ComposeContextImpl
import geometry.ConfigHolder
import geometry.PositionValue
import holders.ValueHolder
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import layout.ScrollOrientation
import nav.BackStackRecord
import nav.HostController
import nav.RouteNavigator
import nav.SavedBackStackEntry
import persist.SavedStateWriter
import scroll.ScrollerPosition
import serial.ListPredicate
import serial.ValueSerializer
import slots.SlotEntry
import slots.SlotTable
import support.ListFactory
import tasks.ScopedElement
import types.TypeMatcher

/**
 * Shared two-argument function that runs one of several lambda bodies, chosen by [selector].
 */
class DispatchingFunction2(@JvmField val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The selector is read on every call, so one instance always takes the same case; there is no
     * fallback if it does not match the arguments' real types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (selector) {
            // Cases 0 to 16 and 24 only cast and delegate, so the argument order in each cast must
            // match the callee's parameter order.
            0 -> return TestMetadataKt.a(p1 as String, p2 as String)
            1 -> return BaseSheetViewModel.f(p1 as Boolean, p2 as Boolean)
            2 -> return DropdownMenuPositionProvider.a(p1 as PositionValue, p2 as PositionValue)
            // The arguments are passed in swapped order here, the String from p2 before the
            // Boolean from p1; cases 11 and 15 do the same.
            3 -> return AddressTextFieldController.b(p2 as String, p1 as Boolean)
            4 -> return AutocompleteAddressController.e(p1 as AddressElement, p2 as Boolean)
            5 -> return CheckboxFieldUIKt.h(p1 as ComposeContext, p2 as Int)
            6 -> return `ComposableSingletons$AddressTextFieldUIKt`.a(p1 as ComposeContext, p2 as Int)
            7 -> return `ComposableSingletons$OTPElementUIKt`.b(p1 as ComposeContext, p2 as Int)
            8 -> return `ComposableSingletons$OTPElementUIKt`.a(p1 as ComposeContext, p2 as Int)
            9 -> return `ComposableSingletons$TextFieldUIKt`.a(p1 as ComposeContext, p2 as Int)
            10 -> return DropdownFieldController.f(p1 as Boolean, p2 as Int)
            11 -> return DropdownFieldController.b(p2 as String, p1 as Boolean)
            12 -> return PhoneNumberController.b(p1 as String, p2 as PhoneNumberFormatter)
            13 -> return PhoneNumberController.a(p1 as String, p2 as Boolean)
            14 -> return SimpleTextFieldController.g(p1 as Boolean, p2 as TextFieldState)
            15 -> return SimpleTextFieldController.e(p2 as String, p1 as Boolean)
            16 -> return `ComposableSingletons$StripeBottomSheetLayoutKt`.a(p1 as ComposeContext, p2 as Int)
            // Increments an Int accumulator, throwing if p1 is null or not an Int.
            17 -> return (p1 as Int) + 1
            // Folds over context elements, counting ScopedElement entries; any other element
            // leaves the accumulator unchanged.
            18 -> {
                val element = p2 as CoroutineContext.Element?
                if (element is ScopedElement) {
                    val count = (p1 as? Int) ?: 1
                    // A zero accumulator yields the element itself; otherwise the count goes up by
                    // one, so p1 = 3 gives 4, and a non-Int p1 is treated as 1 and gives 2.
                    return if (count == 0) element else count + 1
                }
                return p1
            }
            19 -> {
                // Keeps the first ScopedElement seen: once the accumulator is non-null, later
                // elements are ignored.
                var found = p1 as ScopedElement?
                val element = p2 as CoroutineContext.Element?
                if (found == null) {
                    found = element as? ScopedElement
                }
                return found
            }
            // Returns p1 unchanged apart from the cast, which throws if p1 is not a ValueHolder.
            20 -> return p1 as ValueHolder?
            21 -> {
                // Packs the scroller's current offset and whether its orientation is Vertical into
                // a two-item list.
                val position = p2 as ScrollerPosition
                return ListFactory.pairListOf(
                    position.offset.currentValue(),
                    (position.orientation.value as ScrollOrientation) == ScrollOrientation.Vertical
                )
            }
            // Writes each live slot entry's saved values into the table's saved-state map under
            // the same key.
            22 -> {
                val table = p2 as SlotTable
                val savedStates = table.savedStates
                val registries = table.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // The loop runs only when metadata holds at least two words; with 3 words,
                // lastIndex is 1 and groups 0 and 1 are scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skip groups in which every slot is empty or deleted
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Groups before the last scan 8 slots and the last group scans 7: for
                            // group 0 with lastIndex 1, the difference is negative, its inverse is
                            // non-negative and shifts to 0; at group 1 the difference is 0, its
                            // inverse is all ones and shifts to 1.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 marks an occupied slot; the word is shifted
                                // 8 bits after each slot so the next byte comes into place.
                                if ((0xffL and slots) < 128L) {
                                    // Each group covers 8 array positions, so group 1, slot 2
                                    // reads index 10.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val saved = (values[index] as SlotEntry).saveValues()
                                    // An empty save removes the key, so stale state from an
                                    // earlier save does not survive.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates[key] = saved
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the loop
                            // after it; when that group is skipped as empty, the group check below
                            // ends it instead.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Returns null rather than an empty map when nothing is saved.
                return if (savedStates.isEmpty()) null else savedStates
            }
            23 -> return p2
            24 -> return AnimationsKt.a(p1 as ConfigHolder, p2 as ConfigHolder)
            25 -> {
                // Builds a Bundle of navigation state, creating it only when some section has
                // data, so a controller with nothing to save returns null.
                val controller = p2 as HostController
                val state = controller.state
                val savedBackStacks = state.savedBackStacks
                val backQueue = state.backQueue
                val backStackIds = state.backStackIds
                val navigatorNames = ArrayList<String>()
                val navigatorState = bundleOf()
                // Only navigators whose onSaveState returns non-null are recorded, and their names
                // list is stored inside the same navigator bundle so each one can be found by
                // name.
                for (entry in state.navigators.byName.toMap().entries) {
                    val name = entry.key as String
                    val navigatorSavedState = (entry.value as RouteNavigator).onSaveState()
                    if (navigatorSavedState != null) {
                        navigatorNames.add(name)
                        putBundle(navigatorState, name, navigatorSavedState)
                    }
                }
                var saved: Bundle?
                if (navigatorNames.isNotEmpty()) {
                    saved = bundleOf()
                    putStringArrayList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    putBundle(saved, "android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    saved = null
                }
                if (backQueue.isNotEmpty()) {
                    if (saved == null) {
                        saved = bundleOf()
                    }
                    val entryBundles = ArrayList<Bundle>()
                    // One bundle per back-queue record, in queue order, holding its id,
                    // destination id, arguments and the state written by its saved-state
                    // controller.
                    for (record in backQueue as ArrayDeque<BackStackRecord>) {
                        val destinationId = record.destination.id
                        val recordId = record.id
                        val entryState = record.entryState
                        var args = entryState.arguments()
                        val entrySavedState = bundleOf()
                        (entryState.savedStateController as SavedStateWriter).writeTo(entrySavedState)
                        val entryBundle = bundleOf()
                        putString(entryBundle, "nav-entry-state:id", recordId)
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                        // Null arguments become an empty Bundle, so the args key is always present
                        // for back-queue entries.
                        if (args == null) {
                            args = bundleOf()
                        }
                        putBundle(entryBundle, "nav-entry-state:args", args)
                        putBundle(entryBundle, "nav-entry-state:saved-state", entrySavedState)
                        entryBundles.add(entryBundle)
                    }
                    saved.putParcelableArrayList("android-support-nav:controller:backStack", entryBundles)
                }
                if (backStackIds.isNotEmpty()) {
                    if (saved == null) {
                        saved = bundleOf()
                    }
                    // Destination ids and string ids go into two parallel lists at the same index;
                    // for example {5 to "a", 7 to null} gives [5, 7] and ["a", ""].
                    val destinationIds = IntArray(backStackIds.size)
                    val ids = ArrayList<String>()
                    var index = 0
                    for (entry in backStackIds.entries) {
                        val destinationId = (entry.key as Number).toInt()
                        var id = entry.value as String?
                        val next = index + 1
                        destinationIds[index] = destinationId
                        // A null id is stored as an empty string so that both lists stay the same
                        // length.
                        if (id == null) {
                            id = ""
                        }
                        ids.add(id)
                        index = next
                    }
                    saved.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    putStringArrayList(saved, "android-support-nav:controller:backStackIds", ids)
                }
                if (savedBackStacks.isNotEmpty()) {
                    if (saved == null) {
                        saved = bundleOf()
                    }
                    val stackKeys = ArrayList<String>()
                    // Each saved stack's entry bundles are stored under the base key plus that
                    // stack's key, and the keys list is stored under the base key so every
                    // per-stack list can be looked up.
                    for (entry in savedBackStacks.entries) {
                        val key = entry.key as String
                        val stack = entry.value as ArrayDeque<SavedBackStackEntry>
                        stackKeys.add(key)
                        val stackBundles = ArrayList<Bundle>()
                        for (savedEntry in stack) {
                            val stateRecord = savedEntry.record
                            val entryBundle = bundleOf()
                            putString(entryBundle, "nav-entry-state:id", stateRecord.id as String?)
                            entryBundle.putInt("nav-entry-state:destination-id", stateRecord.destinationId)
                            var args = stateRecord.args as Bundle?
                            if (args == null) {
                                args = bundleOf()
                            }
                            putBundle(entryBundle, "nav-entry-state:args", args)
                            // Unlike back-queue entries, the saved-state bundle here is put as is
                            // and may be null.
                            putBundle(entryBundle, "nav-entry-state:saved-state", stateRecord.savedState as Bundle?)
                            stackBundles.add(entryBundle)
                        }
                        saved.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key, stackBundles)
                    }
                    putStringArrayList(saved, "android-support-nav:controller:backStackStates", stackKeys)
                }
                // The deep-link flag is written only when it is true, so its absence means false.
                if (controller.deepLinkHandled) {
                    if (saved == null) {
                        saved = bundleOf()
                    }
                    saved.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled)
                }
                return saved
            }
            26 -> {
                // Takes the serializers for the type arguments and picks one for the class with a
                // ListPredicate at index 0; the !! throws if no list comes back.
                val kClass = p1 as KClass<*>
                val types = p2 as List<*>
                val serializers = ListFactory.serializersForTypes(TypeMatcher.DEFAULT, types, true)!!
                return ListFactory.serializerForClass(kClass, serializers, ListPredicate(types, 0))
            }
            27 -> {
                // Same lookup as case 26 but with index 1; a found serializer is wrapped so that
                // it accepts null, and a missing one gives null.
                val kClass = p1 as KClass<*>
                val types = p2 as List<*>
                val serializers = ListFactory.serializersForTypes(TypeMatcher.DEFAULT, types, true)!!
                val serializer: ValueSerializer? = ListFactory.serializerForClass(kClass, serializers, ListPredicate(types, 1))
                return if (serializer != null) NullableSerializers.of(serializer) else null
            }
            28 -> {
                val changed = p2 as Int
                // The low two bits of changed decide whether to render: changed = 2 gives false
                // with force 0, while 3 gives true with force 1.
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as ComposeContextImpl
                // When the composer declines to render, skipRender is called and the body returns
                // Unit without drawing.
                if (!composer.shouldRender(force, shouldRender)) {
                    composer.skipRender()
                }
                return Unit
            }
            else -> {
                // Any selector not matched above, including negative ones, runs the same render
                // gate as case 28.
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val composer = p1 as ComposeContextImpl
                if (!composer.shouldRender(force, shouldRender)) {
                    composer.skipRender()
                }
                return Unit
            }
        }
    }
}
