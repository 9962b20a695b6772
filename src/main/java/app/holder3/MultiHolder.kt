/*
 * Holds an integer type code and an untyped value, and serves many unrelated roles: each
 * constructor picks a code and fills value, and each method casts value to the type its role
 * needs. A method only works on an instance built for its role; on a holder of another shape the
 * cast throws ClassCastException, or NullPointerException when value is null. The roles include a
 * JPEG length scan, work-constraint checks over a controller list, type-checked Bundle puts, a
 * depth-sorted node set, JSON round-tripping of a string map and HTTP callbacks forwarded to a
 * RequestTask. A synchronized, lazily created singleton wraps a cache database used to count
 * stored messages.
 */
package app.holder3

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.util.SparseArray
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.core.view.e_2
import androidx.lifecycle.v_2
import androidx.work.s_2
import app.atomics.StateCell
import app.bridge.RequestTask
import app.share.Platform
import app.share.ResultCallback2
import app.cameracore.DeviceQuirkRegistry
import app.camerapipe.CameraQuirks
import app.checks.StateChecks
import app.compose.ComposeHostView
import app.compose.DropdownState
import app.compose.SharedFlowCollector
import app.dispatch3.BasicConstraintController
import app.dispatch3.ConstraintController
import app.dispatch3.TrackerController
import app.dispatch3.TrackerStateController
import app.dispatch6.ShareConfig
import app.flow.ControllerLabeler
import app.flow.WorkConstraintsTracking
import app.http.ErrorInfo
import app.http.HttpCall
import app.http.HttpCallback
import app.jose.SignedHeader
import app.lists.ListFactory
import app.nodes.NativeUtils
import app.nodes.SortableFragment
import app.nodes.SortedNodeSet
import app.pay.HashAndFormatHelper
import app.pay.Logger2
import app.prefetch.PrefetchAction
import app.refs.TrackedOwner
import app.screens.LifecycleHost
import app.session.CameraSessionOwner
import app.session.ConcurrentSequencer
import app.session.CreationState
import app.sharelog.ShareLogger
import app.sqlquery.SqlProgram
import app.sqlquery.SqlQuery
import app.support.IterableOps
import app.trackers.Trackers
import com.alipay.sdk.app.PayTask
import com.example.flt_qiyu.ClickAction
import com.example.flt_qiyu.FltQiyuPlugin
import com.joyfun.umalltoday.R
import com.mob.MobSDK
import com.qiyukf.unicorn.api.customization.page_ad.AdViewProvider
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import settings.MessageContent
import settings.WorkSpec
import unnamed.UrlBuilder
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Implements several callback and provider interfaces so that the same object can be passed to
 * whichever API matches the role it was constructed for.
 */
class MultiHolder : e_2, SqlQuery, AdViewProvider, UnicornEventBase<Any?>, HashAndFormatHelper, HttpCallback, DropdownState, ResultCallback2 {

    /**
     * Set by every constructor and never changed; toString and onResult branch on it.
     */
    val type: Int
    /**
     * Mutable because getInstance replaces it after construction.
     */
    var value: Any? = null

    /**
     * Stores both arguments unchanged; methods that cast value to a type no other constructor
     * creates depend on this constructor.
     */
    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }
    /**
     * Wraps the function under code 21; no method here reads it back except through value.
     */
    constructor(function: Function0<*>) {
        this.type = 21
        this.value = function
    }
    /**
     * Picks an initial value by code: 7 gives an ArrayList, 13 a SparseArray, 16 an empty map for
     * toJsonString, 22 a node set for addNode and removeNode, 28 an immutable empty set, and 5 and
     * 6 quirk lookups. Any other code gets an empty Bundle, which the put methods need.
     */
    constructor(type : Int) {
        this.type = type
        when(type) {
            7 -> { value = ArrayList<Any>() }
            13 -> { value = SparseArray<Any>() }
            16 -> { value = LinkedHashMap<String, String>() }
            22 -> { value = SortedNodeSet(NativeUtils.comparator) }
            28 -> { value = Collections.emptySet<Any>() }
            5 -> { value = CameraQuirks.get(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java) }
            6 -> { value = DeviceQuirkRegistry.shared.get(LargeJpegImageQuirk::class.java) as LargeJpegImageQuirk }
            else -> { value = Bundle() }
        }
    }
    /**
     * Leaves value null; getInstance relies on this and assigns value afterwards.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }
    /**
     * Under code 16 it is the inverse of toJsonString; under any other code it keeps the string,
     * which getSql returns.
     */
    constructor(json: String, type: Int) {
        this.type = type
        when(type) {
            16 -> {
                value = LinkedHashMap<String, String>()
                try {
                    // Example: [["a","1"],["b","2"]] yields a→1 then b→2 in that order; a repeated
                    // key keeps its first position but takes the later value.
                    var jArray = JSONArray(json)
                    for (b in 0 until jArray.length()) {
                        val array = jArray.getJSONArray(b)
                        (value as LinkedHashMap<String, String>).put(
                            array.getString(0),
                            array.getString(1),
                        )
                    }
                } catch (error: Throwable) {
                    // Parse errors are logged and swallowed, and pairs added before the error stay
                    // in the map.
                    Logger2.logError(error)
                }
            }
            else -> { value = json }
        }
    }

    /**
     * A weak reference means this holder does not keep the owner alive.
     */
    constructor(owner: TrackedOwner) {
        this.type = 23
        this.value = WeakReference(owner)
    }

    /**
     * Builds the list read by areConstraintsMet; four of the seven controllers share one tracker,
     * two of them differing only by the 2 or 3 argument.
     */
    constructor(trackers: Trackers) {
        this.type = 1
        val shared = trackers.sharedTracker
        val list = ListFactory.of(
            arrayOf<ConstraintController>(
                BasicConstraintController(trackers.leadTracker, 0),
                BasicConstraintController(trackers.baseTracker),
                BasicConstraintController(trackers.extraTracker, 4),
                BasicConstraintController(shared, 2),
                BasicConstraintController(shared, 3),
                TrackerController(shared),
                TrackerStateController(shared),
            )
        )
        this.value = list
    }

    /**
     * Keeps the lifecycle registry of the host's owner rather than the host itself.
     */
    constructor(host: LifecycleHost) {
        this.type = 25
        this.value = host.owner.lifecycleRegistry
    }

    /**
     * The sequencer argument is not used; the cell starts PENDING and setCreated moves it to
     * CREATED.
     */
    constructor(concurrentSequencer: ConcurrentSequencer) {
        this.type = 19
        this.value = StateCell(CreationState.PENDING)
    }

    /**
     * The ContentInfo read by getSource, c, d, e and toString.
     */
    constructor(info: ContentInfo) {
        this.type = 3
        this.value = info
    }

    companion object {
        @JvmField
        var instance: MultiHolder? = null

        /**
         * Synchronized so that concurrent first calls create one holder; the public instance field
         * can still be set outside this lock.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MultiHolder {
            if (instance == null) {
                val holder = MultiHolder(0, false)
                // Replaces the null value so that getMessageCount can cast it on the singleton.
                holder.value = CacheDatabase(MobSDK.getContext(), "sharesdk.db", null, 1, 0)
                instance = holder
            }
            return instance!!
        }
    }

    /**
     * Inflates the header layout and fills title, description and cover from the MessageContent in
     * value; the send button's action gets this holder with 0, the close button's gets the view
     * with 1.
     */
    override fun getAdview(
        context: Context,
    ): View {
        val argSources = ""
        val customView = LayoutInflater.from(context).inflate(R.layout.fltqy_headerinfo, null)
        customView.findViewById<TextView>(R.id.fltqy_headinfo_title)!!.text = (value as MessageContent).title as String?
        customView.findViewById<TextView>(R.id.fltqy_headinfo_desc)!!.setText(
            (value as MessageContent).description as String?
        )
        customView.findViewById<View>(R.id.fltqy_headinfo_send)!!.setOnClickListener(ClickAction(this,0 ))
        customView.findViewById<View>(R.id.fltqy_headinfo_close)!!.setOnClickListener(ClickAction(customView, 1))
        FltQiyuPlugin.sdkOptions.gifImageLoader.loadGifImage(
            (value as MessageContent).coverUrl as String?,
            customView.findViewById<ImageView>(R.id.fltqy_headinfo_cover),
            argSources
        )
        return customView
    }

    /**
     * Sends {type: "sessionClosed", data: {}} over the MethodChannel in value, skipped when value
     * is null, then finishes the context when it is an Activity; event and callback are ignored.
     */
    override fun onEvent(event: Any?, context: Context?, callback: EventCallback<Any?>?) {
        val dataMap = HashMap<String, Any>()
        dataMap["type"] = "sessionClosed"
        dataMap["data"] = HashMap<String, Any>()
        (value as MethodChannel?)?.invokeMethod("customViewOnCatchEvent", dataMap)
        if(context is Activity) {
            context.finish()
        }
    }

    /**
     * Code 26 treats value as a Platform, stores the result as its enabled flag and notifies its
     * listener with 8; any other code treats value as a ShareConfig. A result that is not a
     * Boolean throws ClassCastException.
     */
    override fun onResult(result: Any?) {
        when (type) {
            26 -> {
                (value as Platform).enabled = (result as Boolean)
                (value as Platform).listener.notifyChanged(8, null)
            }
            else -> {
                // The config is read only when the result is true.
                val parsed = (result as Boolean)
                val config = value as ShareConfig
                if (parsed) {
                    val text = config.readValue()
                    "false" == text?.trim()
                }
            }
        }
    }

    /**
     * Binds nothing, because the SQL string carries no arguments.
     */
    override fun bindTo(request: SqlProgram) {
    }

    override fun dismiss() {
        (value as PayTask).dismissLoading()
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Needs a holder built from a string with a code other than 16.
     */
    override fun getSql(): String {
        return value as String
    }

    override fun d(): ContentInfo {
        return value as ContentInfo
    }

    /**
     * Returns how many bytes to keep. The scan runs only when the quirk is present and either the
     * brand and model both match, the quirk's b() check passes, or the data exceeds 10000000
     * bytes; otherwise the full length is returned.
     */
    fun findJpegEnd(data: ByteArray): Int {
        if ((value as LargeJpegImageQuirk?) == null || !(
                    "Samsung".equals(Build.BRAND, ignoreCase = true) && LargeJpegImageQuirk.a.contains(
                Build.MODEL.uppercase(
                    Locale.US
                )
            ) || LargeJpegImageQuirk.b() || data.size > 10000000)
        ) {
            return data.size
        }

        // Walks the JPEG segments up to the start-of-scan marker, then searches for the end-of-image marker.
        var index = -1
        // Segments start after the first two bytes.
        var offset = 2
        while (true) {
            if (offset + 4 <= data.size) {
                // Every segment must begin with byte -1; anything else stops the scan and the full
                // length is returned.
                if (data[offset] != (-1).toByte()) {
                    index = -1
                    break
                }
                var scan = offset + 2
                // Reads a big-endian 16-bit length from the two bytes after the marker; for
                // example 0x00 0x10 at offset 2 gives 16, so the next segment starts at 2 + 16 + 2
                // = 20.
                val segmentLength =
                    ((data[scan].toInt() and 255) shl 8) or (data[offset + 3].toInt() and 255)
                if (data[offset + 1] == (-38).toByte()) {
                    while (true) {
                        // Points just past the two-byte end marker, so the returned length
                        // includes it; a marker at bytes 100 and 101 gives 102.
                        index = scan + 2
                        // Running off the end without finding the marker falls back to the full
                        // length.
                        if (index > data.size) {
                            index = -1
                            break
                        }
                        if (data[scan] == (-1).toByte() && data[scan + 1] == (-39).toByte()) {
                            break
                        }
                        scan++
                    }
                    break
                }
                offset += segmentLength + 2
            } else {
                index = -1
                break
            }
        }
        return if (index != -1) index else data.size
    }

    /**
     * Returns true only when no controller both applies to the work spec and reports it
     * constrained for its tracker's current state; any blocking controllers are logged by label.
     */
    fun areConstraintsMet(workSpec: WorkSpec): Boolean {
        val calls = (value as List<ConstraintController>)
        val arrayList = ArrayList<Any?>()
        for (element in calls) {
            if (element.hasConstraint(workSpec) && element.isConstrained(element.tracker.readState())) {
                arrayList.add(element)
            }
        }
        if (arrayList.isNotEmpty()) {
            s_2.d().a(WorkConstraintsTracking.TAG, "Work " + workSpec.id + " constrained by " + IterableOps.joinToString(arrayList, null, null, null, ControllerLabeler.INSTANCE, 31))
        }
        return arrayList.isEmpty()
    }

    fun isAllowed(certificatePinner: SignedHeader): Boolean {
        // No critical list means nothing to reject.
        val scope = certificatePinner.critical ?: return true
        var redirectHeaders = scope.iterator()
        // Allowed only when every entry is "b64" or in the set held in value; the first other
        // entry returns false, and an entry that is not a String throws ClassCastException.
        while (redirectHeaders.hasNext()) {
            val authorizations = redirectHeaders.next() as String
            if (Collections.singleton("b64").contains(authorizations) || Collections.unmodifiableSet(
                    value as Set<String>
                ).contains(authorizations)
            ) {
                continue
            } else {
                return false
            }
        }
        return true
    }

    /**
     * MediaMetadataCompat.c maps keys to an expected type code; unlisted keys are accepted, and a
     * listed key must map to 1 here, 0 in putLong2 and 2 in putBitmap.
     */
    fun putString(i: String, v: String) {
        val hashCode = MediaMetadataCompat.c
        if (hashCode.containsKey(i)) {
            if ((hashCode[i] as Int) != 1) {
                throw IllegalArgumentException(UrlBuilder.concat(("The "), i, " key cannot be used to put a String"))
            }
        }
        (value as Bundle).putCharSequence(i, v)
    }

    // Marks the cell created; finding it in the creating state is treated as an error.
    fun setCreated() {
        // getAndSet reads and writes the state in one atomic step, so the previous state checked
        // is exactly the one replaced.
        val cell = value as StateCell
        if (StateCell.updater.getAndSet(cell, CreationState.CREATED) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    fun putLong2(i: String, v: Long) {
        val hashCode = MediaMetadataCompat.c
        if (hashCode.containsKey(i)) {
            if ((hashCode[i] as Int) != 0) {
                throw java.lang.IllegalArgumentException(
                    UrlBuilder.concat(
                        ("The "),
                        i,
                        " key cannot be used to put a long"
                    )
                )
            }
        }
        ((value as Bundle).putLong(i, v))
    }

    fun putBitmap(i: String, v: Bitmap?) {
        val hashCode = MediaMetadataCompat.c
        if (hashCode.containsKey(i)) {
            if ((hashCode[i] as Int) != 2) {
                throw IllegalArgumentException(UrlBuilder.concat(("The "), i, " key cannot be used to put a Bitmap"))
            }
        }
        (value as Bundle).putParcelable(i, v)
    }

    override fun e(): ClipData? {
        return (value as ContentInfo).clip
    }

    /**
     * Returns the Function0 that installFor gives for the view and the value.
     */
    override fun install(argument: ComposeHostView): Function0<*> {
        return (SharedFlowCollector.installFor(argument, value as v_2))
    }

    override fun c(): Int {
        return (value as ContentInfo).flags
    }

    /**
     * A null node throws at the !! before the attachment check runs.
     */
    fun removeNode(node: SortableFragment?): Boolean {
        if (!node!!.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as SortedNodeSet).remove(node)
    }

    suspend fun awaitCreating() {
        throw java.lang.NullPointerException()
    }

    fun addNode(node: SortableFragment) {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as SortedNodeSet).add(node)
    }

    // Counts the rows of the message table, opening the database and the query through reflection.
    fun getMessageCount(): Int {
        // Works only on the holder from getInstance, whose value is the CacheDatabase.
        val cache = (value as CacheDatabase)
        var cursor : Cursor? = null
        try {
            val database = cache.javaClass.getMethod("getWritableDatabase").invoke(cache) as SQLiteDatabase
            cursor = database.javaClass.getDeclaredMethod("rawQuery",
                String::class.java,Array<String>::class.java).invoke(database, "select count(*) from message", null) as Cursor
            // The count query returns one row; 0 is returned when there is none.
            return if (cursor.moveToNext()) cursor.getInt(0) else 0
        } catch (e : java.lang.Exception) {
            // Any failure is logged and the method returns 0; the finally block closes the cursor
            // on both paths.
            ShareLogger.getInstance()
            ShareLogger.logError(e)
        } finally {
            cursor?.close()
        }
        return 0
    }

    /**
     * Only codes 3 and 22 get a custom text; other codes use the default Object text.
     */
    override fun toString(): String {
        return when (type) {
            3 -> {
                "ContentInfoCompat{" + (value as ContentInfo) + "}"
            }
            22 -> (value as SortedNodeSet).toString()
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Writes each entry as a two-element array, so a→1 becomes [["a","1"]], which the string
     * constructor reads back under code 16; on error it logs and returns an empty array.
     */
    fun toJsonString(): String {
        return try {
            val array = JSONArray()
            for (map in (value as LinkedHashMap<String, String>).entries) {
                val array2 = JSONArray()
                array2.put(map.key).put(map.value)
                array.put(array2)
            }
            array.toString()
        } catch (e : Throwable) {
            Logger2.logError(e)
            JSONArray().toString()
        }
    }

    fun removeListener(agendaItem: CameraSessionOwner) {
        // Owners still marked active stay registered.
        if (agendaItem.active) return
        val action = value as PrefetchAction
        // Removal happens under the list's own lock so that it does not race with other code
        // locking the same list.
        synchronized((action.listeners as ArrayList<Any?>)) {
            (action.listeners as ArrayList<Any?>).remove(agendaItem)
        }
    }

    /**
     * Forwards the transport failure as an "error" event.
     */
    override fun onFailure(request: HttpCall, throwable: IOException) {
        (value as RequestTask).emit("error", throwable)
    }

    /**
     * Stores the response on the task, emits its headers, then emits either data followed by
     * success or a single error event.
     */
    override fun onResponse(request: HttpCall, cache: ErrorInfo) {
        var task: RequestTask? = value as RequestTask?
        task!!.response = cache
        task.emit("responseHeaders", cache.headers.asMap())
        try {
            if (cache.successful) {
                val body = task.response.body
                try {
                    task.emit("data", body.readAll())
                    task.emit("success")
                } catch (error: IOException) {
                    // A failure while reading the body becomes an error event instead of
                    // propagating.
                    task.emit("error", error)
                }
            } else {
                // A non-successful status becomes an IOException whose message is the code, for
                // example "404".
                task.emit("error", IOException(Integer.toString(cache.code)))
            }
        } finally {
            // The response is closed whether or not the body was read.
            cache.close()
        }
    }
}
