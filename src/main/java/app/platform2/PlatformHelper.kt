/*
 * Gathers several platform hooks behind one lazily created singleton. Some methods are empty or
 * fixed: isSupported is always false, and the resolver error reports do nothing. Others build a
 * serializer, a client from its config, the device language code and typefaces. Both typeface
 * methods pass through the companion's createTypeface, which returns Typeface.DEFAULT for the
 * plain case.
 */
package app.platform2

import android.content.Context
import android.graphics.Typeface
import app.client.Client
import app.client.ClientConfig
import app.client.ClientFactory
import app.clientimpl.ClientImpl
import app.events.EventSink
import app.fonts.FontProvider
import app.fonts.FontWeightValue
import app.fonts.PageLayout
import app.modules.ModuleLoader
import app.network.NetworkInfo2
import app.rtsp.RtspResponse
import app.serialization.PlatformCallback
import app.serialization.ScopeProvider
import app.serialization.SerializedType
import app.serialization.Serializer
import app.serialization.StreamSerializer
import app.spec.PlatformSpec
import app.support.PlatformSupport
import app.tracing.TraceSink
import java.io.InputStream
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

internal class PlatformHelper : PlatformSupport, ClientFactory, TraceSink, ModuleLoader, ErrorReporter, SourceFile, EventSink, PlatformCallback, JavaResolverCache, ScreenScope, FontProvider {

    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {
    }

    /**
     * The serializer reads from whatever the scope provider resolves for the SerializedType and
     * InputStream pair.
     */
    override fun createSerializer(klasses: ScopeProvider): Serializer =
        StreamSerializer(klasses.resolve(SerializedType::class.java, InputStream::class.java), 1)

    override fun createMonospaceTypeface(layout: PageLayout, weight: FontWeightValue, style: Int): Typeface {
        val fontFamily = "monospace"
        return createTypeface(fontFamily, weight, style)
    }

    override fun createEmptyOptions(): NetworkInfo2 = NetworkInfo2(null, null, null, null, null, null, null, 127)

    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedSuperClasses: List<String>) {
    }

    override fun createDefaultTypeface(weight: FontWeightValue, style: Int): Typeface =
        createTypeface(null, weight, style)

    // Maps legacy ISO 639 codes to their current forms; Chinese also carries the country.
    override fun getLanguage(): String {
        val language = Locale.getDefault().language
        // For example, language "zh" with country "TW" gives "zh-TW". Other codes, such as "en",
        // pass through unchanged.
        return when (language) {
            "in" -> "id"
            "iw" -> "he"
            "ji" -> "yi"
            "zh" -> language + "-" + Locale.getDefault().country
            else -> language
        }
    }

    /**
     * Each cast throws if that config field is null or of another type, so the config must be
     * filled in before this is called.
     */
    override fun createClient(config: ClientConfig): Client = ClientImpl(
        config.context as Context,
        config.appId as String,
        config.response as RtspResponse,
        config.first,
        config.second
    )

    override fun isSupported(platformName: PlatformSpec): Boolean = false

    override fun init(context: Context) {
    }

    companion object {
        @JvmField
        var instance: PlatformHelper? = null

        @JvmStatic
        fun createTypeface(fontFamily: String?, fontWeight: FontWeightValue, style: Int): Typeface {
            // Only style 0 with normal weight and no family name takes this shortcut. Any other
            // combination builds a new typeface.
            if (style == 0 && fontWeight == FontWeightValue.NORMAL && fontFamily.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }

            // A named family is first resolved at normal style, and a null family starts from the
            // default typeface.
            val baseTypeface = if (fontFamily != null) {
                Typeface.create(fontFamily, Typeface.NORMAL)
            } else {
                Typeface.DEFAULT
            }

            // Italic is requested only when style equals 1, and the numeric weight comes from
            // fontWeight.weight.
            return Typeface.create(baseTypeface, fontWeight.weight, style == 1)
        }

        /**
         * The lock is the companion object, so concurrent first calls create just one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): PlatformHelper =
            instance ?: PlatformHelper().also { instance = it }

    }
}
