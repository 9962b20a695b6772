/*
 * Static helpers, callable from Java as plain static methods, that each do one small step. They
 * deliver a value to a callback as a successful Result, parse colour strings from a shared config
 * chain and apply them to views, write a collection's size into a Parcel and hand back an
 * iterator, turn Gson elements into numbers, and append formatted fields to a StringBuilder. None
 * of them keeps state between calls. The file-level suppression lets this code reach members that
 * Kotlin visibility rules would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mapbox.common

import android.graphics.Color
import android.os.Parcel
import android.view.View
import android.widget.TextView
import collections.MapFactory
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.bindgen.RecordUtils
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry
import com.stripe.android.common.nfcscan.tapzone.TapZone
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import events.EventSender
import io.flutter.plugin.common.BinaryMessenger
import java.util.LinkedHashSet
import kotlin.Result
import kotlin.Unit
import parsing.IntParser

// Small shared helpers for parcel, JSON, theme colour and callback operations.
object MiscHelpers {

    // Wraps the failure value directly, so the delivered Result is a failed one.
    @JvmStatic
    fun invokeFailure(failure: Result.Failure, callback: (Result<Any>) -> Unit) = callback(Result.success(failure as Any))

    /**
     * Unit is boxed as Any, so the callback always receives a success carrying Unit.
     */
    @JvmStatic
    fun invokeUnit(unit: Unit, callback: (Result<Any>) -> Unit) = callback(Result.success(unit as Any))

    /**
     * A null value is passed through unchanged as a successful Result holding null.
     */
    @JvmStatic
    fun invokeObject(value: Any?, callback: (Result<Any?>) -> Unit) = callback(Result.success(value))

    /**
     * The Double is boxed into a successful Result; NaN or infinity is passed on as is.
     */
    @JvmStatic
    fun invokeDouble(value: Double, callback: (Result<Double>) -> Unit) = callback(Result.success(value))

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, such as an
     * empty one, so a bad config value fails here and no fallback colour is applied.
     */
    @JvmStatic
    fun applyTextColorFromB(textView: android.widget.TextView) =
        textView.setTextColor(Color.parseColor(com.qiyukf.unicorn.l.a_2.a().c().p().b()))

    /**
     * The colour comes from the same chain as applyTextColorFromB but a different getter on it;
     * the chain is walked again on every call.
     */
    @JvmStatic
    fun applyPrimaryTextColor(textView: android.widget.TextView) =
        textView.setTextColor(Color.parseColor(com.qiyukf.unicorn.l.a_2.a().c().p().f()))

    /**
     * The background colour is read on each call, so a later call picks up whatever the chain
     * returns at that time.
     */
    @JvmStatic
    fun applyBackgroundColor(view: View) =
        view.setBackgroundColor(Color.parseColor(com.qiyukf.unicorn.l.a_2.a().c().p().a()))

    /**
     * The accent string is read one level higher on the chain, not through c().p().
     */
    @JvmStatic
    fun getAccentColor(): Int = Color.parseColor(com.qiyukf.unicorn.l.a_2.a().f())

    /**
     * This reads the same source as applyTextColorFromB but returns the colour as an Int instead
     * of applying it.
     */
    @JvmStatic
    fun getDefaultTextColor(): Int = Color.parseColor(com.qiyukf.unicorn.l.a_2.a().c().p().b())

    // Reads one string into the set and returns the sum of the two counters.
    @JvmStatic
    fun readStringIntoSet(parcel: Parcel, dest: LinkedHashSet<String?>, left: Int, right: Int): Int {
        // readString can return null, so the set may hold a null entry; a repeated string leaves
        // the set unchanged and keeps its first insertion position.
        dest.add(parcel.readString())
        // The sum does not depend on the parcel read; for example, left 2 and right 3 give 5, and
        // Int overflow wraps around.
        return left + right
    }

    /**
     * For example, a hashCode of 10, seed 1 and multiplier 31 give (10 + 1) * 31 = 341; overflow
     * wraps silently.
     */
    @JvmStatic
    fun hashCombine(string: ResolvableString, seed: Int, multiplier: Int): Int =
        (string.hashCode() + seed) * multiplier

    // The messenger is only null-checked; the length of the checked value is returned.
    @JvmStatic
    fun checkMessengerArgs(messenger: io.flutter.plugin.common.BinaryMessenger, messengerName: String?, value: String, valueName: String?): Int =
        value.length

    @JvmStatic
    fun createPermissionEntry(scenesType: Int, permissions: List<*>?): com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry {
        // A new entry is built on every call, and the permission list is set as given, including
        // null.
        val entry = com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry()
        entry.setScenesType(scenesType)
        entry.setPermissionList(permissions)
        return entry
    }

    @JvmStatic
    fun createTapZone(x: Float, y: Float, value: String, valueName: String?): com.stripe.android.common.nfcscan.tapzone.TapZone =
        com.stripe.android.common.nfcscan.tapzone.TapZone(x, y)

    /**
     * Non-numeric text such as "abc" throws NumberFormatException, and "1.5" gives 1.5.
     */
    @JvmStatic
    fun parseDoubleElement(ctx: String?, elem: com.google.gson.JsonElement): Double =
        elem.getAsString().toDouble()

    /**
     * The result is nullable, so callers must handle a null instead of catching a parse exception.
     */
    @JvmStatic
    fun parseIntegerElement(name: String?, elem: com.google.gson.JsonElement): Int? =
        IntParser.parseIntOrNull(elem.getAsString())

    /**
     * An index out of range throws IndexOutOfBoundsException, and a null element fails the cast to
     * Any with NullPointerException.
     */
    @JvmStatic
    fun getListElement(listName: String?, message: String?, list: List<Any?>, index: Int): Any =
        list[index] as Any

    @JvmStatic
    fun appendEncodedString(value: String?, prefix: String?, sb: StringBuilder): String {
        // The encoded value is appended before the prefix, and the returned string contains
        // everything in the builder, including text that was already there.
        sb.append(com.qiyukf.nimlib.database.a.c_2.a(value))
        sb.append(prefix)
        return sb.toString()
    }

    /**
     * StringBuilder writes a null throwable as "null", so "err: ", null and "!" give "err: null!";
     * otherwise the throwable's toString is used.
     */
    @JvmStatic
    fun formatThrowable(prefix: String, suffix: String?, t: Throwable?): String =
        StringBuilder(prefix).append(t).append(suffix).toString()

    // Writes the map size and returns an iterator over its entries.
    @JvmStatic
    fun writeMapAndGetIterator(map: Map<*, *>, out: Parcel): Iterator<*> {
        // The size is written first so a reader knows how many entries follow, and the caller must
        // then write each entry in iterator order.
        out.writeInt(map.size)
        return map.entries.iterator()
    }

    // Writes the set size and returns an iterator over its elements.
    @JvmStatic
    fun writeSetAndGetIterator(set: Set<*>, out: Parcel): Iterator<*> {
        // As with maps, the element count comes first and the caller writes the elements in
        // iterator order.
        out.writeInt(set.size)
        return set.iterator()
    }

    @JvmStatic
    fun singletonMap(key: String, value: Map<*, *>): Map<*, *> =
        MapFactory.mapOf(Pair(key, value))

    /**
     * The key goes first in the pair, and the other three arguments build the metadata in the
     * order pattern, replacement, alt.
     */
    @JvmStatic
    fun createMetadataPair(pattern: String, replacement: String, alt: String, key: String): Pair<String, PhoneNumberFormatter.Metadata> =
        Pair(key, PhoneNumberFormatter.Metadata(pattern, replacement, alt))

    @JvmStatic
    fun appendDouble(value: Double, sb: StringBuilder, suffix: String?) {
        // The value's field text is appended before the suffix; note that the three append helpers
        // take their arguments in different orders.
        sb.append(RecordUtils.fieldToString(value))
        sb.append(suffix)
    }

    @JvmStatic
    fun appendLong(value: Long, suffix: String?, sb: StringBuilder) {
        sb.append(RecordUtils.fieldToString(value))
        sb.append(suffix)
    }

    @JvmStatic
    fun appendFieldString(value: String?, fieldName: String?, sb: StringBuilder) {
        sb.append(RecordUtils.fieldToString(value))
        sb.append(fieldName)
    }

    @JvmStatic
    fun addDoubleAndNotify(obj: JsonObject, key: String?, value: Double?, adapter: EventSender, cls: String?) {
        // Gson stores a null Double as JsonNull; the sender is told the field name before its
        // current value is written back to it.
        obj.addProperty(key, value)
        adapter.beginField(cls)
        adapter.writeValue(adapter.currentValue())
    }

    @JvmStatic
    fun addDoubleProperty(value: Double, obj: JsonObject, key: String?) {
        obj.addProperty(key, value)
    }

    @JvmStatic
    fun logError(e: Exception, sb: StringBuilder, tag: String?) {
        // A null exception message is appended as "null", and the whole builder, including earlier
        // content, is logged.
        sb.append(e.message)
        com.tencent.mm.opensdk.utils.Log.e(tag, sb.toString())
    }

    @JvmStatic
    fun writeIntPair(p: Parcel, first: Int, second: Int?) {
        p.writeInt(first)
        // A null second value throws NullPointerException after the first int has already been
        // written to the parcel.
        p.writeInt(second!!)
    }
}
