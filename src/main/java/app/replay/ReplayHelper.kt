// MapBuilder is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.replay

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import app.holder.HolderContract
import app.jsonutil.ParserUtils
import app.jsonutil.closeQuietly
import app.rum.metric.MetricFilter
import app.rum.metric.NetworkSettledResourceContext
import app.timing.ViewTiming
import batch.BatchMetadata
import binding.PluginBinding
import brightness.BrightnessStateImpl
import channel.CameraSessionOwner
import channel.FormActivityRouter
import channel.Sink
import channel.SocketPair
import com.google.common.base.Preconditions
import com.google.gson.JsonObject
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import datasource.RtpDataSpec
import disposable.Disposable
import format.HashAndFormatHelper
import initializer.PluginInitializer
import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import kotlin.collections.builders.MapBuilder
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import payment.RequestBuilder
import plugin.activity.TaskContext
import prefetch.PrefetchScheduler
import rummetrics.ConfigHolder
import rummetrics.Reason
import rummetrics.ResourceReason
import rummetrics.ViewReason
import sdkcontext.RequestContext
import serialization.Serializer
import session.SessionListener
import state.BrightnessState
import state.StateSource
import transfer.RequestSender
import transfer.SendResult
import transfer.SuccessResult
import upload.UploadRequest

/**
 * Most overrides here ignore their arguments and do nothing, return a constant, or hand back their
 * input. The id field is the only per-instance state, and only toString reads it.
 */
class ReplayHelper(@JvmField val id: Int) : UploadRequest, PrefetchScheduler, RequestSender, HolderContract,
    Sink, ReceiverValue, MetricFilter, PluginInitializer, Serializer,
    Disposable, SessionListener, StateSource {

    /**
     * This constructor ignores both arguments and always creates an instance with id 9.
     */
    constructor(builder: MapBuilder<*, *>, formatHelper: HashAndFormatHelper) : this(9)

    companion object {
        @JvmField
        var instance: ReplayHelper? = null

        @JvmStatic
        fun hasSessionReplay(context: RequestContext, path: String?): Boolean {
            // The property is cast straight to a nullable map, so a present value that is not a
            // map throws ClassCastException instead of returning false.
            val rumFeatureContext = context.properties["session-replay"]

            // Looks up path in that map, expects a nested map there, and reads its "has_replay"
            // flag. Example: {"/a": {"has_replay": true}} with path "/a" gives true. A missing
            // path, a non-map entry or a non-Boolean flag gives null, which becomes false.
            val hasReplay =
                (rumFeatureContext as Map<*, *>?)?.get(path)?.let { it as? Map<*, *> }
                    ?.get("has_replay") as? Boolean

            return hasReplay ?: false
        }


        @JvmStatic
        fun buildRequest(
            task: TaskContext,
            stripe: Stripe?,
            publishableKey: String?,
            clientSecret: String?,
            sourceId: String? = null,
            paymentIntentParams: ConfirmPaymentIntentParams? = null,
            returnUrl: String? = null,
            setupIntentParams: ConfirmSetupIntentParams? = null,
            idempotencyKey: String? = null,
            customerId: String? = null
        ): RequestBuilder {
            // Every argument is copied onto a fresh builder, so any optional argument left out
            // stays null on it.
            val builder: RequestBuilder = RequestBuilder(task)
            builder.stripe = stripe
            builder.publishableKey = publishableKey
            builder.clientSecret = clientSecret
            builder.sourceId = sourceId
            builder.paymentIntentParams = paymentIntentParams
            builder.returnUrl = returnUrl
            builder.setupIntentParams = setupIntentParams
            builder.idempotencyKey = idempotencyKey
            builder.customerId = customerId
            return builder
        }

        @JvmStatic
        fun reasonToString(reason: Reason?): String {
            val name: String
            // The outer branch picks the enum family and the inner when names its constant. A null
            // reason, ViewReason.UNKNOWN and ResourceReason.UNKNOWN all produce the same "unknown"
            // string, so the result cannot tell them apart.
            when (reason) {
                is ViewReason -> {
                    name = when (reason) {
                        ViewReason.NO_PREVIOUS_VIEW -> "no_previous_view"
                        ViewReason.NO_ACTION -> "no_action"
                        ViewReason.NO_ELIGIBLE_ACTION -> "no_eligible_action"
                        ViewReason.DISABLED -> "disabled"
                        ViewReason.UNKNOWN -> "unknown"
                    }
                }

                is ResourceReason -> {
                    name = when (reason) {
                        ResourceReason.NOT_SETTLED_YET -> "not_settled_yet"
                        ResourceReason.NO_RESOURCES -> "no_resources"
                        ResourceReason.NO_INITIAL_RESOURCES -> "no_initial_resources"
                        ResourceReason.UNKNOWN -> "unknown"
                    }
                }
                null -> name = "unknown"
            }
            return name
        }

        @JvmStatic
        fun configToString(config: ConfigHolder): String {
            // The when covers each ConfigHolder constant, so adding a constant means adding a
            // branch here.
            return when (config) {
                ConfigHolder.DISABLED -> "disabled"
                ConfigHolder.CUSTOM -> "custom"
                ConfigHolder.TIME_BASED_DEFAULT -> "time_based_default"
                ConfigHolder.TIME_BASED_CUSTOM -> "time_based_custom"
            }
        }

    }

    override fun send(
        context: RequestContext,
        data: List<*>,
        unmappedEvents: ByteArray?,
        batchMetadata: BatchMetadata?
    ): SendResult {
        // Whatever the data or metadata, this always reports SuccessResult.DEFAULT.
        return SuccessResult.DEFAULT
    }

    override fun clearList(obj: Any?) {
        (obj as MutableList<*>).clear()
    }

    override fun cleanup() {

    }

    override fun onAttach(context: Context?) {

    }

    override fun shouldSkip(resource: NetworkSettledResourceContext?): Boolean {
        return false
    }

    override fun onEvent(i: Int, arg3: Any?) {

    }

    override fun createSink(): Sink? {
        // Each call creates a new CameraSessionOwner, so callers never share a sink.
        return CameraSessionOwner()
    }

    override fun apply(input: Any?): Any? {
        // Identity mapping: the input comes back unchanged.
        return input
    }

    override fun onReset() {

    }

    override fun getState(): BrightnessState {
        // Each call builds a new state object from null, so no state carries over between calls.
        return BrightnessStateImpl(null)
    }

    override fun getType(): KotlinType {
        // Any call fails with IllegalStateException.
        throw IllegalStateException("This method should not be called")
    }

    override fun openSocketPair(i: Int): SocketPair? {
        val sideA = FormActivityRouter()
        val sideB = FormActivityRouter()
        try {
            // sideA opens first, and its local port decides how the pair is arranged.
            sideA.dataSource.open(ParserUtils.createRtpDataSpec(0))
            val port = sideA.getLocalPort()
            val sideAIsEven = port % 2 == 0
            // The second side takes the neighbouring port; the side on the even port is returned.
            val sideB_spec: RtpDataSpec = ParserUtils.createRtpDataSpec(if (sideAIsEven) port + 1 else port - 1)
            sideB.dataSource.open(sideB_spec)
            if (sideAIsEven) {
                Preconditions.checkArgument(true)
                // The returned side keeps a link to its partner through otherSideSocket. Only the
                // returned side gets this link.
                sideA.otherSideSocket = sideB
                return sideA
            } else {
                Preconditions.checkArgument(true)
                sideB.otherSideSocket = sideA
                return sideB
            }
        } catch (e: IOException) {
            // If either open fails, both sides are closed quietly before the IOException is
            // rethrown, so the caller never gets a half-open pair.
            closeQuietly(sideA)
            closeQuietly(sideB)
            throw e
        }
    }

    override fun onInit(binding: PluginBinding?, context: Context) {

    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(
        packageManager: PackageManager,
        packageName: String?
    ): Array<Signature?>? {
        // An unknown package name makes getPackageInfo throw NameNotFoundException, which is
        // declared on this method and passed to the caller.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            .signatures
    }


    override fun serialize(obj: Any?): String {
        // obj must be a ViewTiming, otherwise the cast throws. The JSON output always carries
        // "type":"view" plus viewId, documentVersion and hasAccessibility.
        val model = obj as ViewTiming
        val toJson = JsonObject().apply {
            addProperty("type", "view")
            addProperty("viewId", model.viewId)
            addProperty("documentVersion", model.documentVersion)
            addProperty("hasAccessibility", model.hasAccessibility)
        }
        return toJson.toString()
    }

    override fun setExtractorSource(
        m: MediaExtractor?,
        source: Any?
    ) {
        // source must be a ParcelFileDescriptor, and the extractor reads from its raw file
        // descriptor. A null extractor throws NullPointerException at the !! operator.
        m!!.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun setRetrieverSource(
        m: MediaMetadataRetriever?,
        source: Any?
    ) {
        // Follows the same rules as setExtractorSource, here for the metadata retriever.
        m!!.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }


    override fun toString(): String {
        // Only id 11 gets the fixed metadata text. Any other id, including the 9 set by the
        // secondary constructor, falls back to the default Object string.
        when (id) {
            11 -> return "Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}"
        }
        return super.toString()
    }
}
