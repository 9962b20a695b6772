/*
 * Holds one mutable state object whose four untyped slots, a flag and an int are read differently
 * by each method: as a Custom Tab launch-intent builder, a biometric prompt builder, a listener
 * registry, an item comparison and a closeable scope. Each method casts the slots to the types it
 * expects, so they must already hold those types before the call. Adding and removing listeners
 * and closing all synchronize on the object in third, which must be non-null for them. The int
 * constructor prepares a VIEW intent for buildIntent when kind is 4 and clears the slots
 * otherwise.
 */
package app.browser

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import androidx.core.view.ActivityOptionsSupport
import app.auth.AuthenticatorChecks
import app.camera3.Listener
import app.camera3.ListenerEntry
import app.camera3.ListenerRegistry
import app.collection.ItemList
import app.colors.ColorSettings
import app.launch.LaunchIntent
import app.model.Item
import app.options.ActivityOptionsHelper
import app.prompt.PromptSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared state for several builders: a Custom Tab launch intent, a prompt configuration,
 * a listener registry, an item comparison and a closeable scope. Which of the fields are
 * in use depends on how the instance was created.
 */
@Suppress("UNCHECKED_CAST")
class SessionBuilder() : ListenerRegistry {
    /**
     * Holds the Intent for buildIntent and disableSharing, the title for buildPrompt, the
     * AtomicReference given to every listener entry, or the CoroutineScope that close launches on.
     */
    @JvmField var first: Any? = null
    /**
     * Holds color settings, the prompt's second string, the listener-to-entry map, or the old
     * ItemList.
     */
    @JvmField var second: Any? = null
    /**
     * Holds the ActivityOptions, the prompt's third string, the lock object, or the new ItemList.
     */
    @JvmField var third: Any? = null
    /**
     * Holds caller extras, the negative text, the set of active listener entries, or the Job
     * cancelled by close.
     */
    @JvmField var fourth: Any? = null
    /**
     * Written as the instant-apps extra by buildIntent, passed through to PromptSettings, and used
     * by close to mark the instance closed.
     */
    @JvmField var flag: Boolean = false
    /**
     * Written as the share state by buildIntent, checked as the authenticator bitmask by
     * buildPrompt, and added to both indices by areItemsTheSame.
     */
    @JvmField var value: Int = 0

    /**
     * With kind 4, flag starts true, so buildIntent enables instant apps unless flag is changed.
     */
    constructor(kind: Int) : this() {
        when (kind) {
            4 -> {
                first = Intent("android.intent.action.VIEW")
                second = ColorSettings(0)
                value = 0
                flag = true
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = null
                flag = true
                value = 0
            }
        }
    }

    /**
     * Any earlier entry for the same listener is deactivated and removed first, so each listener
     * has at most one entry in the map and the set.
     */
    override fun addListener(executor: Executor, listener: Listener) {
        val entry: ListenerEntry
        synchronized(third!!) {
            val previous = (second as HashMap<Listener, ListenerEntry>).remove(listener)
            if (previous != null) {
                previous.active.set(false)
                (fourth as CopyOnWriteArraySet<ListenerEntry>).remove(previous)
            }
            entry = ListenerEntry(first as AtomicReference<Any?>, executor, listener)
            (second as HashMap<Listener, ListenerEntry>).put(listener, entry)
            (fourth as CopyOnWriteArraySet<ListenerEntry>).add(entry)
        }
        // The new entry is updated after the lock is released, so this call does not hold the
        // registry lock.
        entry.update(0)
    }

    /**
     * Both lists use the same offset; for example, with value 2 and oldIndex 0, old item 2 is
     * compared with new item newIndex + 2. Items match when they are equal or have the same
     * runtime class.
     */
    fun areItemsTheSame(oldIndex: Int, newIndex: Int): Boolean {
        val oldList = second as ItemList
        val offset = value
        val oldItem = oldList.items[oldIndex + offset] as Item?
        val newItem = (third as ItemList).items[offset + newIndex] as Item?
        return oldItem == newItem || oldItem!!.javaClass == newItem!!.javaClass
    }

    /**
     * Checks run in order: title, authenticator combination, then negative text. The first failing
     * check throws.
     */
    fun buildPrompt(): PromptSettings {
        if (TextUtils.isEmpty(first as String?)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        if (!AuthenticatorChecks.isSupportedCombination(value)) {
            val authenticators = value
            val description = when (authenticators) {
                15 -> "BIOMETRIC_STRONG"
                255 -> "BIOMETRIC_WEAK"
                32768 -> "DEVICE_CREDENTIAL"
                32783 -> "BIOMETRIC_STRONG | DEVICE_CREDENTIAL"
                33023 -> "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
                else -> authenticators.toString()
            }
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: $description",
            )
        }
        val authenticators = value
        // An authenticator value of 0 counts as device credential not allowed, so negative text is
        // then required.
        val deviceCredentialAllowed = if (authenticators != 0) {
            AuthenticatorChecks.isDeviceCredentialAllowed(authenticators)
        } else {
            false
        }
        // Negative text must be present exactly when device credential is not allowed; the check
        // below rejects it in the other case.
        if (TextUtils.isEmpty(fourth as String?) && !deviceCredentialAllowed) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        if (!TextUtils.isEmpty(fourth as String?) && deviceCredentialAllowed) {
            throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
        }
        return PromptSettings(first as String?, second as String?, third as String?, fourth as String?, flag, value)
    }

    fun buildIntent(): LaunchIntent {
        val intent = first as Intent
        // A null session binder is added only when the session extra is missing, so an existing
        // session is kept.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionExtras = Bundle()
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionExtras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", flag)
        intent.putExtras(Bundle())
        // Caller extras are applied after the defaults, so they can replace keys already written.
        val extras = fourth as Bundle?
        if (extras != null) {
            intent.putExtras(extras)
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", value)
        val sdk = Build.VERSION.SDK_INT
        val locales = LocaleList.getAdjustedDefault()
        val languageTag = if (locales.size() > 0) {
            locales.get(0).toLanguageTag()
        } else {
            null
        }
        // A browser header bundle that already has an Accept-Language entry is left unchanged.
        if (!TextUtils.isEmpty(languageTag)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")
            } else {
                Bundle()
            }
            if (!headers!!.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", languageTag)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        // Options are created lazily and shared between both version blocks, so on Android 16 one
        // object gets both settings.
        if (sdk >= 34) {
            if ((third as ActivityOptions?) == null) {
                third = ActivityOptions.makeBasic()
            }
            ActivityOptionsSupport.configure(third as ActivityOptions)
        }
        if (sdk >= 36) {
            if ((third as ActivityOptions?) == null) {
                third = ActivityOptions.makeBasic()
            }
            // Background interaction is allowed unless the intent's disable extra is true.
            val backgroundInteraction =
                !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false)
            ActivityOptionsHelper.setBackgroundInteraction(third as ActivityOptions, backgroundInteraction)
        }
        // Below Android 14, if no options were set, the launch intent gets a null options bundle.
        val activityOptions = third as ActivityOptions?
        return LaunchIntent(intent, activityOptions?.toBundle())
    }

    override fun removeListener(listener: Listener) {
        synchronized(third!!) {
            val entry = (second as HashMap<Listener, ListenerEntry>).remove(listener)
            if (entry != null) {
                entry.active.set(false)
                (fourth as CopyOnWriteArraySet<ListenerEntry>).remove(entry)
            }
        }
    }

    /**
     * The flag is checked and set under the lock, so only the first call cancels and clears the
     * job and then launches finishClose; later calls return early.
     */
    fun close() {
        synchronized(third!!) {
            if (flag) {
                return
            }
            flag = true
            val job = fourth as Job?
            job?.cancel(null)
            fourth = null
        }
        // The remaining cleanup runs on the owning scope.
        (first as CoroutineScope).launch { finishClose() }
    }

    /**
     * Stores 2 as the share state that buildIntent later writes, and hides the share menu item on
     * the intent right away.
     */
    fun disableSharing() {
        val intent = first as Intent
        value = 2
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)
    }
}
