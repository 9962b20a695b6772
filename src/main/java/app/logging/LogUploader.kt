/*
 * Serves several unrelated roles through two untyped fields, remote and service, whose meaning
 * depends on which constructor built the instance. Each method casts those fields to the types it
 * needs, so an instance only works for the methods that match how it was built. One instance built
 * from a service name formats log entries in buildLogModel, and another built from a logger and
 * constraints turns those entries into JSON in serialize. Other instances find word boundaries in
 * text, keep and persist user details, send a POST request, cache a time sync response, post
 * update events, clear capture state after a failure, or deliver a pending result.
 */
package app.logging

import actions.Action
import android.content.Context
import android.os.Handler
import androidx.appcompat.widget.x_2
import androidx.customview.widget.g_2
import capture.CaptureRequest
import com.alipay.android.phone.mrpc.core.aa_2
import com.alipay.android.phone.mrpc.core.h_2
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.huawei.hms.core.aidl.i_2
import com.huawei.hms.support.api.PendingResultImpl
import common.PendingCaptureHolder
import common.RequestOptions
import constraints.AttributeConstraints
import constraints.DefaultAttributeConstraints
import constraints.DroppedTagMessage
import constraints.TooManyTagsMessage
import diagnostics.Logger
import eventhandlers.SuccessHandler
import eventrequests.ErrorHandler
import eventrequests.EventRequestClient
import eventrequests.RequestClient
import futures.FutureListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import jsonvalues.toJsonSafe
import loggingext.report
import logs.DeviceArchitecture
import logs.DeviceMetadata
import logs.LogEntry
import logs.LogError
import logs.LogNetwork
import logs.LogStatus
import logs.LogUser
import logs.LoggerInfo
import logs.NetworkClient
import logs.SimCarrier
import messages.ModifiedTagMessage
import org.json.JSONException
import persistence.UserInfoPersister
import remoteresult.ResultCallback
import sdkcontext.NetworkDetails
import sdkcontext.SdkContext
import sdkcontext.UserDetails
import sdklogging.LogSeverity
import sdklogging.LogTarget
import sdklogging.SdkLogger
import segments.SegmentFinder
import serialization.Serializer
import tasks.UpdateTask
import threading.Threads
import timecache.SyncResponseCache
import timesync.SyncResponse
import updates.UpdateEvent
import userinfo.MutableUserInfoSource
import validation.validateAttributes
import wordbreak.WordBreaker

/**
 * A method called on an instance built for another role fails its cast with a ClassCastException,
 * except for the nullable casts in postUpdate, onFailure and buildLogModel's service name.
 */
class LogUploader : MutableUserInfoSource, Action, FutureListener, SegmentFinder, Serializer, ResultCallback {

    /**
     * First untyped slot; its type is set by the constructor (RPC proxy, logger, service name,
     * text, persister, handler, request, flag) and is checked only by the cast in each method.
     */
    @JvmField
    var remote: Any? = null

    /**
     * Second untyped slot, holding the partner object of remote for the same role, such as a date
     * format, attribute constraints, word breaker or user details.
     */
    @JvmField
    var service: Any? = null

    /**
     * Both RPC proxies come from one factory and one config object, so they share the gateway URL
     * passed in here.
     */
    constructor(context: Context, gatewayUrl: String) {
        remote = null
        service = null
        val rpcConfig = aa_2()
        rpcConfig.a(gatewayUrl)
        val rpcFactory = h_2(context)
        remote = rpcFactory.a(BugTrackMessageService::class.java, rpcConfig) as BugTrackMessageService
        service = rpcFactory.a(DataReportService::class.java, rpcConfig) as DataReportService
    }

    /**
     * Generic pairing for the roles whose objects are passed in ready-made, such as text with a
     * word breaker or a persister with user details.
     */
    constructor(remote: Any?, service: Any?) {
        this.remote = remote
        this.service = service
    }

    /**
     * Same pairing as the two-argument constructor, but with the service object given first.
     */
    constructor(service: Any?, remote: Any?, swapped: Boolean) {
        this.service = service
        this.remote = remote
    }

    /**
     * serialize casts service to DefaultAttributeConstraints, so only instances built here with a
     * kind other than 19 can serialize.
     */
    constructor(logger: SdkLogger, kind: Int) {
        when (kind) {
            // kind 19 keeps an empty attribute map, every other kind keeps the attribute constraints
            19 -> {
                remote = logger
                service = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                val attributeConstraints = DefaultAttributeConstraints(logger)
                remote = logger
                service = attributeConstraints
            }
        }
    }

    /**
     * Instance used by buildLogModel: a null service name makes each entry fall back to the
     * context's service.
     */
    constructor(serviceName: String?) {
        remote = serviceName
        // Locale.US keeps the digits and separators fixed whatever the device locale is; with the
        // UTC zone, timestamp 0 formats as 1970-01-01T00:00:00.000Z.
        val format: DateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)
        format.timeZone = UTC_TIME_ZONE
        service = format
    }

    /**
     * Leaves both fields null; they are public and must be assigned before any method that casts
     * them is called.
     */
    constructor()

    /**
     * Steps back through the breaker's positions until the character before a break is not
     * whitespace, which marks the end of a word. Example: in "ab  cd" with breaks at 0, 2, 4 and
     * 6, offset 6 gives 4 (a space precedes it), then 2, which is returned.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (service as WordBreaker).preceding(index)
            // Position 0 can never end a word, and index - 1 would be out of range there, so it
            // counts as no result.
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((remote as CharSequence)[index - 1]))
        return index
    }

    /**
     * Merges rather than replaces: with the map plus operator, a key already in extraInfo takes
     * the new value, so {a=1} plus {a=2, b=3} gives {a=2, b=3}.
     */
    override fun addUserProperties(properties: Map<String, Any?>) {
        val current = service as UserDetails
        val updated = current.copy(extraInfo = current.extraInfo + properties)
        // The field is swapped for a new copy before persisting, so getUserInfo returns the
        // updated details even while persistence runs.
        service = updated
        (remote as UserInfoPersister).persist(updated)
    }

    /**
     * Unlike addUserProperties this replaces extraInfo entirely; toMap copies the caller's map so
     * later changes to it do not reach the stored details. Fields not named here, such as
     * anonymousId, keep their values.
     */
    override fun setUserInfo(id: String?, name: String?, email: String?, extraInfo: Map<String, Any?>) {
        val updated = (service as UserDetails).copy(
            id = id,
            name = name,
            email = email,
            extraInfo = extraInfo.toMap()
        )
        service = updated
        (remote as UserInfoPersister).persist(updated)
    }

    /**
     * value must be the target URL string; remote must be an EventRequestClient and service the
     * completion object that the success handler receives.
     */
    override fun call(value: Any?) {
        val url = value as String
        val client = remote as RequestClient
        val onDone = service as g_2
        val eventClient = client as EventRequestClient
        val request = RequestOptions(7, false)
        request.method = "POST"
        request.url = url
        // Both handlers are attached to the call before send() starts it.
        val pendingCall = eventClient.newCall(request)
        pendingCall.on("success", SuccessHandler(onDone, 2))
        pendingCall.on("error", ErrorHandler(eventClient, 2))
        pendingCall.send()
    }

    /**
     * Moves forward until the character at a break is not whitespace, i.e. the start of a word.
     * Reaching text.length returns -1 because no word can start there and indexing it would be out
     * of range.
     */
    override fun nextStartBoundary(offset: Int): Int {
        val text = remote as CharSequence
        var index = offset
        do {
            index = (service as WordBreaker).following(index)
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Unlike previousEndBoundary, position 0 is a valid result, since a word can start at the
     * beginning of the text.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (service as WordBreaker).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((remote as CharSequence)[index]))
        return index
    }

    override fun getUserInfo(): UserDetails {
        return service as UserDetails
    }

    /**
     * Moves forward until the character before a break is not whitespace, returning the end of the
     * next word; -1 when the breaker has no further position.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (service as WordBreaker).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((remote as CharSequence)[index - 1]))
        return index
    }

    /**
     * Build a [LogEntry] object.
     *
     * @param level the Android log priority of this log
     * @param message the message for this log
     * @param error the error attached to this log
     * @param attributes the attributes of this log
     * @param tags the tags of this log
     * @param timestamp the date of this log (milliseconds since epoch time)
     * @param threadName the name of the thread where this log was sent
     * @param sdkContext the current context
     * @param attachNetworkInfo true if the network information should be attached
     * @param loggerName the name of the logger
     * @param bundleWithTraces true if the tracing context should be included to this log
     * @param bundleWithRum true if the rum context should be included to this log
     * @param userInfo the user information to use instead of the context's one
     * @param networkInfo the network information to use instead of the context's one
     */
    @Suppress("UnsafeThirdPartyFunctionCall") // Date.format
    fun buildLogModel(
        level: Int,
        message: String,
        error: LogError?,
        attributes: LinkedHashMap<String, Any?>,
        tags: Set<String>,
        timestamp: Long,
        threadName: String,
        sdkContext: SdkContext,
        attachNetworkInfo: Boolean,
        loggerName: String,
        bundleWithTraces: Boolean,
        bundleWithRum: Boolean,
        userInfo: UserDetails?,
        networkInfo: NetworkDetails?
    ): LogEntry {
        // Corrects the device clock with the server offset: timestamp 1000 with offset -250 gives
        // a logged time of 750 ms.
        val realDate = timestamp + sdkContext.time.serverTimeOffsetMs
        // Copy so the trace and RUM keys added below never change the caller's map; they overwrite
        // caller attributes with the same names.
        val combinedAttributes = LinkedHashMap<String, Any?>()
        combinedAttributes.putAll(attributes)
        if (bundleWithTraces) {
            // featuresContext must be a Map; a missing tracing entry skips this step, but a
            // non-Map value for it would fail the cast.
            val tracingAttributes = (sdkContext.featuresContext as Map<*, *>)["tracing"] as Map<*, *>?
            if (tracingAttributes != null) {
                // Span data is stored per thread, so a log from thread "main" reads the
                // "context@main" entry; a missing or non-Map entry adds nothing.
                val span = tracingAttributes["context@$threadName"] as? Map<*, *>
                if (span != null) {
                    combinedAttributes["dd.trace_id"] = span["trace_id"]
                    combinedAttributes["dd.span_id"] = span["span_id"]
                }
            }
        }
        if (bundleWithRum) {
            val rumAttributes = (sdkContext.featuresContext as Map<*, *>)["rum"] as Map<*, *>?
            if (rumAttributes != null) {
                // All four keys are added whenever the rum entry exists, with null values for
                // missing ones; view_id and action_id are renamed to view.id and user_action.id.
                combinedAttributes["application_id"] = rumAttributes["application_id"]
                combinedAttributes["session_id"] = rumAttributes["session_id"]
                combinedAttributes["view.id"] = rumAttributes["view_id"]
                combinedAttributes["user_action.id"] = rumAttributes["action_id"]
            }
        }

        // SimpleDateFormat is not thread-safe and this one instance is shared by every call, so
        // formatting holds its lock.
        val formattedDate = synchronized(service as SimpleDateFormat) {
            (service as SimpleDateFormat).format(Date(realDate))
        }

        // The set keeps insertion order and drops duplicates, so a caller tag "env:prod" and a
        // context env of "prod" yield one tag.
        val allTags = LinkedHashSet<String>()
        allTags.addAll(tags)

        // Empty env, version or variant values add no tag at all.
        sdkContext.env.takeIf { it.isNotEmpty() }?.let { "env:$it" }?.run {
            allTags.add(this)
        }

        sdkContext.version.takeIf { it.isNotEmpty() }?.let { "version:$it" }?.run {
            allTags.add(this)
        }

        sdkContext.variant.takeIf { it.isNotEmpty() }?.let { "variant:$it" }?.run {
            allTags.add(this)
        }

        // A given userInfo replaces the context's user completely; the two are not merged.
        val user = userInfo ?: sdkContext.userInfo
        val logUser = LogUser(
            user.id,
            user.name,
            user.email,
            user.extraInfo.toMutableMap()
        )

        // Network data is left out only when no info is passed and attachNetworkInfo is false;
        // passing networkInfo attaches it regardless of the flag.
        val network = if (networkInfo == null && !attachNetworkInfo) {
            null
        } else {
            val info = networkInfo ?: sdkContext.networkInfo
            val carrierId = info.carrierId
            val carrierName = info.carrierName
            // A carrier object is created only when the id or the name is known; the numeric id is
            // sent as a string.
            val simCarrier = if (carrierId == null && carrierName == null) {
                null
            } else {
                SimCarrier(carrierId?.toString(), carrierName)
            }
            LogNetwork(
                NetworkClient(
                    simCarrier,
                    info.strength?.toString(),
                    info.downKbps?.toString(),
                    info.upKbps?.toString(),
                    info.connectivity.toString()
                )
            )
        }

        val loggerInfo = LoggerInfo(loggerName, threadName, sdkContext.sdkVersion)
        val serviceName = (remote as String?) ?: sdkContext.service
        // Android priorities map directly: VERBOSE 2 to TRACE through ASSERT 7 to CRITICAL, and 9
        // to EMERGENCY; any other value, such as 8, is logged as DEBUG.
        val status = when (level) {
            2 -> LogStatus.TRACE
            3 -> LogStatus.DEBUG
            4 -> LogStatus.INFO
            5 -> LogStatus.WARN
            6 -> LogStatus.ERROR
            7 -> LogStatus.CRITICAL
            9 -> LogStatus.EMERGENCY
            else -> LogStatus.DEBUG
        }
        val deviceMetadata = DeviceMetadata(DeviceArchitecture(sdkContext.deviceInfo.architecture))
        // Tags are joined with commas here and serialize splits them on commas again, so a tag
        // containing a comma comes back as two tags.
        return LogEntry(
            status,
            serviceName,
            message,
            formattedDate,
            loggerInfo,
            deviceMetadata,
            logUser,
            null,
            network,
            error,
            sdkContext.appBuildId,
            allTags.joinToString(separator = ","),
            combinedAttributes
        )
    }

    /**
     * Locking on this keeps concurrent saves through this instance from interleaving their three
     * writes; each value is still written in its own edit.
     */
    fun saveSyncResponse(response: SyncResponse) {
        synchronized(this) {
            (remote as SyncResponseCache).preferences.edit()
                .putLong("com.lyft.kronos.cached_current_time", response.currentTime).apply()
            (remote as SyncResponseCache).preferences.edit()
                .putLong("com.lyft.kronos.cached_elapsed_time", response.elapsedTime).apply()
            (remote as SyncResponseCache).preferences.edit()
                .putLong("com.lyft.kronos.cached_offset", response.offset).apply()
        }
    }

    /**
     * With no handler assigned the event is dropped without error.
     */
    fun postUpdate(event: UpdateEvent) {
        val handler = remote as Handler?
        handler?.post(UpdateTask(6, this, event))
    }

    /**
     * Only anonymousId changes; id, name, email and extraInfo are carried over by copy.
     */
    override fun setAnonymousId(anonymousId: String?) {
        val updated = (service as UserDetails).copy(anonymousId = anonymousId)
        service = updated
        (remote as UserInfoPersister).persist(updated)
    }

    /**
     * Must run on the main thread. The identity check means a failure for a request the node no
     * longer holds changes nothing, so a stale failure cannot cancel newer work.
     */
    override fun onFailure(t: Throwable) {
        Threads.checkMainThread()
        val request = remote as CaptureRequest?
        val captureNode = service as x_2
        if (request === captureNode.a as CaptureRequest?) {
            Logger.log("CaptureNode", "request aborted, id=" + (captureNode.a as CaptureRequest).requestId)
            val pending = captureNode.f as PendingCaptureHolder?
            if (pending != null) {
                // Detaching the callback keeps the pending holder from reporting to a request that
                // was just aborted.
                pending.callback = null
            }
            captureNode.a = null
        }
    }

    /**
     * Only failures change capture state; a success needs no action here.
     */
    override fun onSuccess(result: Any?) {}

    @Throws(JSONException::class)
    override fun serialize(model: Any?): String {
        val event = model as LogEntry
        val logger = remote as SdkLogger
        val constraints = service as AttributeConstraints
        // An entry with no tags has ddtags "", which splits into one empty string that goes
        // through the transforms like any other tag.
        val rawTags = event.ddtags.split(",")
        val defaultConstraints = constraints as DefaultAttributeConstraints
        val validTags = ArrayList<String>()
        for (tag in rawTags) {
            var transformed: String? = tag
            // Transforms run in order; once one returns null the rest are skipped and the tag is
            // dropped.
            for (transform in defaultConstraints.tagTransforms) {
                transformed = if (transformed == null) null else transform.invoke(transformed)
            }
            if (transformed == null) {
                defaultConstraints.logger.report(LogSeverity.ERROR, LogTarget.USER, DroppedTagMessage(tag, 0))
            } else if (transformed != tag) {
                defaultConstraints.logger.report(
                    LogSeverity.WARN,
                    LogTarget.USER,
                    ModifiedTagMessage(tag, transformed, 1),
                    null,
                    true
                )
            }
            if (transformed != null) {
                validTags.add(transformed)
            }
        }
        // Only tags that survived the transforms count: 105 valid tags report 5 as excess, and the
        // first 100 in order are kept.
        val excessTags = validTags.size - MAX_TAGS_COUNT
        if (excessTags > 0) {
            defaultConstraints.logger.report(LogSeverity.WARN, LogTarget.USER, TooManyTagsMessage(excessTags))
        }
        val ddtags = validTags.take(MAX_TAGS_COUNT).joinToString(separator = ",")

        // attributes with a blank key are dropped
        val attributes = LinkedHashMap<String, Any?>()
        // Attributes pass through the constraints first; any key that is blank afterwards is then
        // removed.
        for ((key, value) in constraints.validateAttributes(event.additionalProperties)) {
            if (!key.isBlank()) {
                attributes[key] = value
            }
        }

        // User extra properties are validated separately from the top-level attributes and
        // converted with toJsonSafe, which is given the same logger.
        val usr = event.usr?.let { user ->
            LogUser(
                user.id,
                user.name,
                user.email,
                constraints.validateAttributes(user.additionalProperties, "usr", null)
                    .toJsonSafe(logger)
                    .toMutableMap()
            )
        }
        val additionalProperties = attributes.toJsonSafe(logger).toMutableMap()
        // Every field except tags, user and additional properties is copied unchanged from the
        // incoming entry.
        return LogEntry(
            event.status,
            event.service,
            event.message,
            event.date,
            event.logger,
            event.dd,
            usr,
            event.account,
            event.network,
            event.error,
            event.buildId,
            ddtags,
            additionalProperties
        ).toJson().toString()
    }

    /**
     * service must be the PendingResultImpl to complete and remote the AtomicBoolean checked
     * before delivery.
     */
    override fun onResult(code: Int, response: i_2?) {
        val pendingResult = service as PendingResultImpl<*, *>
        // While the flag is set the result is not passed on, but countDown() is still reached, on
        // every call.
        if (!(remote as AtomicBoolean).get()) {
            PendingResultImpl.a(pendingResult, code, response)
        }
        PendingResultImpl.a(pendingResult).countDown()
    }

    companion object {
        /**
         * The max number of tags sent per log. The oversized tags will be dropped.
         */
        const val MAX_TAGS_COUNT = 100

        private val UTC_TIME_ZONE = TimeZone.getTimeZone("UTC")
        /**
         * The 'Z' is a literal suffix, so it is correct only because the format's zone is set to
         * UTC.
         */
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        @JvmField
        var instance: LogUploader? = null

        @JvmField
        var lastResult: DataReportResult? = null
    }
}
