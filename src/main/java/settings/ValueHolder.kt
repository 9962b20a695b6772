/*
 * Many unrelated roles share one class: the constructor that is used fixes kind and fills first
 * and second, and each method then casts those two fields to whatever its role needs. Roles here
 * include a Room-backed preference store (kind 0), a lock-guarded token map keyed by
 * WorkGenerationalId (kind 18), a pair of channel trackers (kind 4), a parser wrapper that applies
 * stream keys (kind 8), gradient color and stop arrays (kind 19), a brightness reader (kind 20)
 * and a handler that adds readers to an extractor (kind 3). Only onFailure, onSuccess and toString
 * branch on kind. Every other method assumes the holder was built with matching field types, and a
 * mismatch surfaces as a ClassCastException or NullPointerException.
 */
package settings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.work.impl.WorkDatabase
import com.onesignal.i4_2
import com.onesignal.q5_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Holder whose behaviour is selected by [kind]; [first] and [second] carry the state for that kind.
 */
@Suppress("UNCHECKED_CAST")
class ValueHolder : ca.c0_2, e8.s_2, go.a_2, r8.q_2, y0.c_2, q.a_2, te.o_2, kc.q_2 {
    /**
     * Set once by the constructor. onFailure and onSuccess branch on 9 and toString on 12, while
     * the other methods rely on the caller having built the matching kind.
     */
    @JvmField
    val kind: Int

    /**
     * Role-dependent primary slot, such as a WorkDatabase, a lock object, a tracker map, a
     * delegate or an IntArray of colors, depending on which constructor filled it. Several
     * constructors leave it null.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent secondary slot paired with first, such as the token map guarded by first's
     * lock, the stream-key list or the float stop array.
     */
    @JvmField
    var second: Any? = null

    /**
     * createPlaylistParser and o use this constructor with kind 8 to pair a parser delegate with a
     * stream-key list.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * For kind 3, loops a()/4 times. For each entry with a non-zero program number, it registers a
     * new reader under its pid in the extractor's reader map unless one is already there, counting
     * each addition in extractor.o.
     */
    override fun a(sectionData: t7.u_2) {
        val extractor = second as ca.h0_2
        val readers = extractor.i
        val scratch = first as t7.t_2
        // Only table id 0 with the section syntax indicator set is handled.
        if (sectionData.A() == 0 && (sectionData.A() and 0x80) != 0) {
            sectionData.O(6)
            // Integer division means an a() of 14 gives 3 iterations, and any remainder is never
            // iterated.
            val programCount = sectionData.a() / 4
            for (index in 0 until programCount) {
                sectionData.k(scratch.d, 0, 4)
                scratch.q(0)
                val programNumber = scratch.i(16)
                scratch.t(3)
                // Entries with program number 0 register nothing. For them, the t(13) call takes
                // the place of the pid read.
                if (programNumber == 0) {
                    scratch.t(13)
                } else {
                    val pid = scratch.i(13)
                    // A pid that is already present keeps its existing reader, so a duplicate pid
                    // neither replaces it nor increments extractor.o.
                    if (readers.get(pid) == null) {
                        readers.put(pid, ca.d0_2(ca.g0_2(extractor, pid)))
                        extractor.o++
                    }
                }
            }
            // Unless extractor.a equals 2, the reader stored under key 0 is removed once the loop
            // has finished.
            if (extractor.a != 2) {
                readers.remove(0)
            }
        }
    }

    /**
     * Does nothing, and none of the arguments are kept.
     */
    override fun b(timestampAdjuster: t7.g0_2, output: v8.r_2, idGenerator: ca.k0_2) {}

    override suspend fun c(): Any? {
        // Returns first unchanged, but only after switching to the IO dispatcher, so the caller
        // suspends for that hop.
        return withContext(Dispatchers.IO) { first }
    }

    /**
     * Wraps the delegate's parser in another kind-8 holder that shares the same stream-key list,
     * so l applies the keys to whatever that parser returns.
     */
    override fun createPlaylistParser(): r8.q_2 {
        return ValueHolder(8, (first as e8.s_2).createPlaylistParser(), second as List<*>?)
    }

    /**
     * All four kind-18 methods (contains, remove, removeAll, tokenFor) lock on first, so reads and
     * updates of the map in second never interleave across threads.
     */
    fun contains(id: WorkGenerationalId): Boolean {
        synchronized(first!!) {
            return (second as LinkedHashMap<WorkGenerationalId, wb.k_2>).containsKey(id)
        }
    }

    /**
     * APP_CLOSE yields an empty list. APP_OPEN yields the app-open tracker followed by the general
     * tracker, and any other action yields only the general tracker.
     */
    fun getChannelTrackers(entryAction: i4_2): ArrayList<cs.a_2> {
        val list = ArrayList<cs.a_2>()
        if (entryAction == i4_2.APP_CLOSE) {
            return list
        }
        val tracker: cs.a_2? = if (entryAction == i4_2.APP_OPEN) {
            getAppOpenChannelTracker()
        } else {
            null
        }
        if (tracker != null) {
            list.add(tracker)
        }
        list.add(getChannelTracker())
        return list
    }

    override fun f(mode: q.b_2, menu: Menu): Boolean {
        // Insets are requested on the delegate's view t before the call is forwarded to the
        // wrapped callback, whose result is returned unchanged.
        ViewCompat.requestApplyInsets((second as m.z_2).t)
        return (first as q.a_2).f(mode, menu)
    }

    /**
     * Reads the tracker that the kind-4 constructor stored under bs.a_2.a. The !! throws if the
     * holder was built without that key.
     */
    fun getChannelTracker(): cs.a_2 {
        val trackers = first as ConcurrentHashMap<String, cs.a_2>
        return trackers[bs.a_2.a]!!
    }

    fun getScreenBrightness(): Int {
        return try {
            // Reads the system screen_brightness setting through the Context in first (kind 20).
            Settings.System.getInt((first as Context).contentResolver, "screen_brightness")
        } catch (e: Settings.SettingNotFoundException) {
            val logger = second as pf.d_2
            fd.b_2.U(logger, pf.b_2.WARN, pf.c_2.MAINTAINER, zh.c_2(0), e, false, 48)
            // When the setting is absent, a warning is logged through second and Int.MIN_VALUE is
            // returned instead of an exception.
            Int.MIN_VALUE
        }
    }

    override fun i() {
        val stream = first as te.w_2
        // stream.c is written under the stream's own lock, so the size taken from stream.a is read
        // within the same locked section.
        synchronized(stream) {
            stream.c = stream.a.size
        }
    }

    override fun j(): String {
        return first as String
    }

    fun getLongValue(key: String): Long? {
        val database = first as WorkDatabase
        // Kind 0 only: binds key as parameter 1 of this one-argument query.
        val query = va.n_2.c(1, "SELECT long_value FROM Preference where `key`=?")
        query.r(1, key)
        database.assertNotSuspendingTransaction()
        val cursor = tc.a_2.E(database, query, false)
        try {
            // Returns null both when no row matches and when the row stores NULL, so callers
            // cannot tell those two cases apart.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // Runs even when reading throws, so the cursor is closed and the query released on
            // every path.
            cursor.close()
            query.release()
        }
    }

    @Throws(IOException::class)
    override fun l(uri: Uri, input: v7.j_2): Any {
        // Parsing is delegated to the wrapped parser, and its result must be an i8.a_2 or the cast
        // throws.
        val manifest = (first as r8.q_2).l(uri, input) as i8.a_2
        // A null or empty list returns the parsed manifest as is. Otherwise the result of
        // manifest.copy with those keys is returned.
        val streamKeys = second as List<Nothing>?
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.copy(streamKeys) as i8.a_2 else manifest
    }

    /**
     * Same lookup as getChannelTracker, but for key bs.a_2.b, which the kind-4 constructor also
     * fills.
     */
    fun getAppOpenChannelTracker(): cs.a_2 {
        val trackers = first as ConcurrentHashMap<String, cs.a_2>
        return trackers[bs.a_2.b]!!
    }

    /**
     * Does nothing when second's b is null. Otherwise it passes a non-null bitmap to pool.a and
     * then throws that stored exception.
     */
    override fun n(bitmap: Bitmap?, pool: ne.a_2) {
        val exception = (second as gf.e_2).b
        if (exception != null) {
            if (bitmap != null) {
                pool.a(bitmap)
            }
            throw exception
        }
    }

    /**
     * Same wrapping as createPlaylistParser, applied to the delegate's parser for these playlists.
     */
    override fun o(multivariantPlaylist: e8.o_2, previousPlaylist: e8.l_2?): r8.q_2 {
        return ValueHolder(8, (first as e8.s_2).o(multivariantPlaylist, previousPlaylist), second as List<*>?)
    }

    override fun onFailure(t: Throwable) {
        when (kind) {
            // Kind 9 turns any failure into an IllegalStateException, with t as the cause.
            9 -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
            else -> {
                val pipeline = second as s0.r_2
                val request = first as p2.l_2
                // When the g flag of request.b is set, the failure is ignored entirely, including
                // the pipeline.b.v() call below.
                if (!(request.b as s0.p_2).g) {
                    val tag = ((request.a as ArrayList<*>)[0] as t0.y0_2).e.a.get("CAPTURE_CONFIG_ID_KEY")
                    // The id comes from the first entry of request.a under CAPTURE_CONFIG_ID_KEY.
                    // A missing tag gives -1, and an empty list throws IndexOutOfBoundsException.
                    val configId: Int = if (tag == null) {
                        -1
                    } else {
                        tag as Int
                    }
                    // A failure that is already an n0.a1_2 is passed on as is. Anything else is
                    // wrapped in a new n0.a1_2 with code 2, so the callback always receives that
                    // type.
                    if (t is n0.a1_2) {
                        val callback = pipeline.c
                        val error = s0.e_2(configId, t)
                        hb.b_2.f()
                        (callback.f as s0.a_2).k.accept(error)
                    } else {
                        val callback = pipeline.c
                        val captureException = n0.a1_2(2, "Failed to submit capture request", t)
                        val error = s0.e_2(configId, captureException)
                        hb.b_2.f()
                        (callback.f as s0.a_2).k.accept(error)
                    }
                    // Runs on both branches after the error has been delivered, and is the same
                    // call that onSuccess makes for this role.
                    pipeline.b.v()
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            9 -> {
                // For kind 9, a result whose a equals 3 is passed to i6.g_2.h with the "provided
                // twice" message, before the texture is released.
                i6.g_2.h(
                    (result as n0.i_2).a != 3,
                    "Unexpected result from SurfaceRequest. Surface was provided twice."
                )
                yj.d_2.j("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (first as SurfaceTexture).release()
                // Clears the view's j field once the texture has been released.
                val view = (second as k1.s_2).a
                if (view.j != null) {
                    view.j = null
                }
            }

            else -> {
                (second as s0.r_2).b.v()
            }
        }
    }

    /**
     * Kind 0: inserts inside one transaction. If l throws, setTransactionSuccessful is skipped and
     * endTransaction ends the transaction without committing the insert.
     */
    fun insertPreference(preference: Preference) {
        val database = first as WorkDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as PreferenceInsertionAdapter).l(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun q(mode: q.b_2, item: MenuItem): Boolean {
        return (first as q.a_2).q(mode, item)
    }

    override fun r(mode: q.b_2, menu: Menu): Boolean {
        return (first as q.a_2).r(mode, menu)
    }

    /**
     * Matches are gathered into a separate map and removed afterwards, because removing from
     * tokens while iterating its entries would throw ConcurrentModificationException. The result
     * keeps insertion order, and an unknown workSpecId returns an empty list.
     */
    fun removeAll(workSpecId: String): List<wb.k_2> {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkGenerationalId, wb.k_2>
            val matching = LinkedHashMap<WorkGenerationalId, wb.k_2>()
            for (entry in tokens.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    matching.put(entry.key, entry.value)
                }
            }
            for (id in matching.keys) {
                (second as LinkedHashMap<WorkGenerationalId, wb.k_2>).remove(id)
            }
            return matching.values.toList()
        }
    }

    /**
     * Returns the removed token, or null when id had none.
     */
    fun remove(id: WorkGenerationalId): wb.k_2? {
        synchronized(first!!) {
            return (second as LinkedHashMap<WorkGenerationalId, wb.k_2>).remove(id)
        }
    }

    override fun toString(): String {
        when (kind) {
            12 -> {
                // For kind 12, entries v0 to v8 of h give "[ v0 v1 ... v8 ] " followed by the
                // variable's own string. A null first gives "[ ] null", and h needs at least nine
                // entries.
                val variable = first as n5.g_2?
                var text = "[ "
                if (variable != null) {
                    for (index in 0 until 9) {
                        text = text + variable.h[index] + " "
                    }
                }
                return text + "] " + variable
            }

            else -> return super.toString()
        }
    }

    override fun u(value: Any?) {
        val enabled = value as Boolean
        val event = first as kc.i_2
        val logger = second as vc.c_2
        // Only when logger.c is false and value is false is the event handled immediately,
        // followed by a return. In every other case a DeferredLogAction is handed to logger.d
        // instead.
        if (!logger.c && !enabled) {
            logger.c()
            val entry = logger.e(event)
            // kc.p_2.d, entry.b and logger.g run only when logger.e finds an entry for the event.
            if (entry != null) {
                kc.p_2.d(3, event)
                entry.b(true, "isLogEven")
                logger.g(logger.g, event, entry)
            }
            return
        }
        logger.d(event, DeferredLogAction(logger, event))
    }

    override fun v(mode: q.b_2) {
        (first as q.a_2).v(mode)
        val delegate = second as m.z_2
        // Pending callback q is removed from the decor view only when p is set.
        if (delegate.p != null) {
            delegate.e.decorView.removeCallbacks(delegate.q)
        }
        if (delegate.o != null) {
            // Any fade already running in r is cancelled before a new animation to alpha 0
            // replaces it in r.
            val fadeAnimation = delegate.r
            if (fadeAnimation != null) {
                fadeAnimation.cancel()
            }
            val animator = ViewCompat.animate(delegate.o)
            animator.alpha(0.0f)
            delegate.r = animator
            animator.setListener(m.t_2(this, 2))
        }
        (delegate.g as m.p_2).onSupportActionModeFinished(delegate.n)
        // n is passed to the g callback first and only then cleared.
        delegate.n = null
        ViewCompat.requestApplyInsets(delegate.t)
    }

    /**
     * Gets the existing token for id, or creates and stores one, so equal ids always share one
     * instance. The check and the insert happen under a single lock.
     */
    fun tokenFor(id: WorkGenerationalId): wb.k_2 {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkGenerationalId, wb.k_2>
            var token = tokens[id]
            if (token == null) {
                token = wb.k_2(id)
                tokens.put(id, token)
            }
            return token
        }
    }

    /**
     * flag is ignored, and first and second stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Sets only second; first stays null.
     */
    constructor(second: Any?, kind: Int) {
        this.kind = kind
        this.second = second
    }

    /**
     * second comes first here, unlike the three-argument constructor, and flag is ignored.
     */
    constructor(second: Any?, kind: Int, first: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(applicationContext: Context, internalLogger: pf.d_2) {
        kind = 20
        first = applicationContext
        second = internalLogger
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 18 gets a plain lock object and an empty token map. Any other kind gets an empty
        // AtomicReference and p1.e_2(0).
        when (kind) {
            18 -> {
                first = Any()
                second = LinkedHashMap<WorkGenerationalId, wb.k_2>()
            }

            else -> {
                first = AtomicReference<Any?>()
                second = p1.e_2(0)
            }
        }
    }

    /**
     * Kind 4: both trackers share one repository built from repositorySource.
     */
    constructor(repositorySource: q5_2, trackerSource: q5_2, trackerExtra: q5_2) {
        kind = 4
        val trackers = ConcurrentHashMap<String, cs.a_2>()
        first = trackers
        val repository = lb.i_2(repositorySource)
        second = repository
        trackers.put(bs.a_2.a, cs.b_2(repository, trackerSource, trackerExtra))
        trackers.put(bs.a_2.b, cs.c_2(repository, trackerSource, trackerExtra))
    }

    constructor(database: WorkDatabase) {
        kind = 0
        first = database
        second = PreferenceInsertionAdapter(database)
    }

    /**
     * Kind 19: stops needs at least colors.size entries or the copy throws
     * IndexOutOfBoundsException, and any extra stops are dropped.
     */
    constructor(colors: ArrayList<Int>, stops: ArrayList<Float>) {
        kind = 19
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (index in 0 until size) {
            (first as IntArray)[index] = colors[index]
            (second as FloatArray)[index] = stops[index]
        }
    }

    /**
     * Two colors get stops at 0.0 and 1.0. The three-color form adds a center stop at 0.5.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 19
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 19
        first = intArrayOf(startColor, centerColor, endColor)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 3: the scratch array has 4 bytes, matching the 4 passed to k on each entry in a().
     */
    constructor(extractor: ca.h0_2) {
        kind = 3
        second = extractor
        first = t7.t_2(ByteArray(4), 4)
    }
}
