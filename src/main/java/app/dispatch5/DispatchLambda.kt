/*
 * Bundles many unrelated deferred computations into one function object, with the case number
 * fixed at construction deciding which one `invoke` runs. `invoke` casts the single captured value
 * to the type its case expects, then computes the result. Results include Kotlin reflection
 * descriptors and types, maps describing layers or items, log message strings, a process start
 * timestamp, and side effects such as flushing or dispatching. Nothing is cached, so each call
 * recomputes from the captured value. If the captured value does not match the chosen case, the
 * cast throws ClassCastException, and any unlisted case number yields a fixed one-entry map.
 */
package app.dispatch5

import android.os.Process
import android.os.SystemClock
import android.os.Trace
import com.mapbox.bindgen.Value
import com.mapbox.common.toValue
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.computeConstructorTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.NameUtils
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextClassReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getName
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.lowerIfFlexible
import kotlin.reflect.jvm.internal.impl.types.starProjectionType
import kotlin.reflect.jvm.internal.impl.types.withAbbreviation
import popup.PopupAnnotatable
import app.functions.CollectionWrapper
import app.properties.Layer
import app.audio.bluetooth.PositionTracker
import app.stub.ClockSource
import app.pager.Handle
import app.handles.HandleUtils
import app.dispatch3.DispatchLambda as DispatchLambda3
import app.stub.PluginBinding
import app.stub.KeyValue
import app.stub.RumFeatureHolder
import app.stub.CrashReportHolder
import app.stub.TelemetryEvent2
import app.stub.ItemInfo
import app.stub.BuildInfo
import app.core2.SharedFlowCollector

/** Several lazily computed values in one class; [caseIndex] selects which one [invoke] produces. */
class DispatchLambda(val captured: Any?, val caseIndex: Int) : () -> Any? {

    /**
     * Wraps any function as case 2, so invoking the result returns the set of elements from that
     * function's Iterable.
     */
    constructor(function: () -> Any?) : this(function, 2)

    /**
     * The return type is Any?, so callers must know their case to interpret the result, and
     * side-effect cases return Unit.
     */
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (captured as DeserializedClassDescriptor).computeConstructorTypeParameters()
            1 -> {
                // Gathers the function and property names a deserialized class can expose: first
                // from every supertype's member scope, then from its own proto declarations, with
                // the HashSet absorbing names found in both.
                val c = captured as AnnotatedString
                val classDescriptor = c.classDescriptor
                val classProto = classDescriptor.classProto
                val allowedNames = HashSet<Name>()
                for (kotlinType in classDescriptor.typeConstructor.supertypes) {
                    kotlinType.memberScope.getContributedDescriptors().forEach {
                        if (it is SimpleFunctionDescriptor || it is PropertyDescriptor) {
                            allowedNames.add(it.name)
                        }
                    }
                }
                // Proto entries store name indexes rather than strings, so each one is resolved
                // through the class's name resolver before being added.
                classProto.functionList.forEach {
                    allowedNames.add(classDescriptor.c.nameResolver.getName(it.name))
                }
                classProto.propertyList.forEach {
                    allowedNames.add(classDescriptor.c.nameResolver.getName(it.name))
                }
                return allowedNames + allowedNames
            }
            // `toSet` drops repeats while keeping first-seen order, e.g. [a, b, a] becomes {a, b};
            // the wrapped function runs on every invoke.
            2 -> (captured as () -> Iterable<*>).invoke().toSet()
            3 -> {
                val c = captured as DeserializedMemberScope
                // A null set of non-declared classifier names makes the whole result null;
                // otherwise the result is the union of class names, type alias names and that set.
                c.getNonDeclaredClassifierNames()?.let { c.classNames + c.impl.typeAliasNames + it }
            }
            4 -> {
                val popup = captured as PopupAnnotatable
                // True only when parent coordinates exist and are attached and a content size is
                // known; a null or detached parent short-circuits to false without querying the
                // size.
                PopupAnnotatable.parentCoordinates(popup)?.takeIf { it.isAttached() } != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }
            5 -> (captured as JvmBuiltInsCustomizer).moduleDescriptor.builtIns.anyType
            6 -> {
                val c = captured as ScopesHolderForClass
                // Builds the member scope by applying the stored factory to this holder's refiner
                // for the owner module.
                return c.scopeFactory.invoke(c.kotlinTypeRefinerForOwnerModule)
            }
            // Computes the supertypes each time and wraps them, rather than reading a stored list.
            7 -> CollectionWrapper((captured as AbstractTypeConstructor).computeSupertypes())
            8 -> (captured as StarProjectionImpl).typeParameter.starProjectionType()
            // The eraser's toString becomes the detail text of the error type created for a bound
            // that cannot be erased.
            9 -> ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, (captured as TypeParameterUpperBoundEraser).toString())
            10 -> {
                (captured as SharedFlowCollector).flush()
                Unit
            }
            11 -> {
                // The map always holds "id" and "type"; "source" is added only when non-null, so
                // the map has two or three entries.
                val map = HashMap<String, KeyValue>()
                val c = captured as Layer
                map["id"] = KeyValue("id", c.getId())
                map["type"] = KeyValue("type", c.getType())
                c.source?.let { map["source"] = KeyValue("source", it) }
                return map
            }
            12 -> {
                val c = captured as BuiltInAnnotationDescriptor
                // Resolves the annotation's fully qualified name against the built-ins and returns
                // that class's default type.
                return c.builtIns.getBuiltInClassByFqName(c.fqName).defaultType
            }
            // Yields null when no supertypes computation was set.
            13 -> (captured as NewCapturedTypeConstructor).supertypesComputation?.invoke()
            14 -> {
                val e = captured as AbstractTypeAliasDescriptor
                val typeAlias = e as DeserializedTypeAliasDescriptor
                // Builds one constructor descriptor per constructor of the class the alias expands
                // to, substituting the alias's expanded type into each; an alias without a class
                // descriptor yields an empty list.
                return typeAlias.classDescriptor?.let { typeAliasExpansion ->
                    typeAliasExpansion
                        .constructors
                        .mapNotNull { input ->
                            val substitutor = (if (typeAlias.classDescriptor == null) null else TypeSubstitutor.create(typeAlias.expandedType))
                                ?: return@mapNotNull null
                            // Substitution may fail and return null; that constructor is then
                            // dropped by mapNotNull instead of aborting the whole list.
                            val substitutedConstructor = input.substitute(substitutor) ?: return@mapNotNull null
                            val typeAliasConstructor = TypeAliasConstructorDescriptorImpl(
                                e.storageManager,
                                e,
                                substitutedConstructor,
                                null,
                                input.annotations,
                                input.kind,
                                e.source
                            )
                            // Value parameters are re-created with the new alias constructor as
                            // owner; a null result drops the constructor.
                            val valueParameters = FunctionDescriptorImpl.getSubstitutedValueParameters(
                                typeAliasConstructor,
                                input.valueParameters,
                                substitutor,
                                false,
                                false,
                                null
                            ) ?: return@mapNotNull null
                            // Takes the lower bound of a flexible return type, then tags it with
                            // the alias's default type so the result carries the alias as its
                            // abbreviation.
                            val returnType = substitutedConstructor.returnType.unwrap().lowerIfFlexible()
                                .withAbbreviation(typeAlias.defaultType)
                            // A dispatch receiver on the class constructor becomes a substituted
                            // extension receiver on the alias constructor; without one, the
                            // receiver stays null.
                            val receiverParameter = input.dispatchReceiverParameter?.let {
                                DescriptorFactory.createExtensionReceiverParameterForCallable(
                                    typeAliasConstructor,
                                    substitutor.safeSubstitute(it.type, Variance.INVARIANT),
                                    Annotations.EMPTY
                                )
                            }
                            val ownerClass = typeAlias.classDescriptor
                            val contextReceiverParameters = if (ownerClass != null) {
                                input.contextReceiverParameters.mapIndexed { index, parameter ->
                                    val type = substitutor.safeSubstitute(parameter.type, Variance.INVARIANT)
                                    // Each context receiver's value must be an
                                    // ImplicitContextReceiver or the cast throws. Names come from
                                    // a fixed prefix plus the index, so the first two receivers
                                    // end in "_0" and "_1".
                                    val labelName = (parameter.value as ImplicitContextReceiver).customLabelName
                                    ReceiverParameterDescriptorImpl(
                                        ownerClass,
                                        ContextClassReceiver(ownerClass, type, labelName),
                                        Annotations.EMPTY,
                                        Name.identifier(NameUtils.b + "_" + index)
                                    )
                                }
                            } else {
                                emptyList()
                            }
                            // The descriptor must be initialized before it is returned and used.
                            // It gets no dispatch receiver, FINAL modality, and the alias's own
                            // type parameters and visibility.
                            typeAliasConstructor.initialize(
                                receiverParameter,
                                null,
                                contextReceiverParameters,
                                e.declaredTypeParameters,
                                valueParameters,
                                returnType,
                                Modality.FINAL,
                                e.visibility
                            )
                            typeAliasConstructor
                        }
                } ?: emptyList<Any>()
            }
            // Builds the log text naming the absolute path of the report file that could not be
            // cleared.
            15 -> "Unable to clear the NDK crash report file: ${(captured as CrashReportHolder).reportFile.absolutePath}"
            // Looks the feature up by its registered key on the SDK core.
            16 -> (captured as RumFeatureHolder).sdkCore.getFeature("rum-activity-tracking")
            // The %s placeholder receives the event object itself, so the message shows its
            // toString.
            17 -> String.format(
                Locale.US,
                "Already seen telemetry event with identity=%s, rejecting.", *arrayOf((captured as TelemetryEvent2))
            )
            18 -> {
                // The pending dispatch is cleared before dispatching, so the tracker no longer
                // reports a pending dispatch while `dispatch` runs.
                val tracker = captured as PositionTracker
                tracker.pendingDispatch = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    // endSection sits in finally so the trace section closes even if dispatch
                    // throws, keeping begin and end balanced.
                    tracker.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            // The queue capacity is a constant folded into the message.
            19 -> "BackPressuredBlockingQueue reached capacity:1024"
            // Builds the warning with the binding's name.
            20 -> String.format(
                Locale.US,
                "No RumMonitor for the SDK instance with name %s found, returning no-op implementation.",
                *arrayOf((captured as PluginBinding).getName())
            )
            21 -> {
                // Unlike case 11, values here are converted with `toValue` instead of being
                // wrapped in KeyValue.
                val map = HashMap<String, Value>()
                val c = captured as ItemInfo
                map["id"] = c.getId().toValue()
                map["type"] = c.getType().toValue()
                return map
            }
            22 -> {
                val c = captured as Jsr305Settings
                // Output order is the global level, then the migration level if set, then one
                // entry per annotation. With global G, migration M and one entry K to L, the array
                // is [G, under-migration:M, @K:L].
                return buildList {
                    add(c.globalLevel.description)
                    c.migrationLevel?.let { add("under-migration:${it.description}") }
                    c.userDefinedLevelForSpecificAnnotation.forEach {
                        add("@${it.key}:${it.value.description}")
                    }
                }
                    .toTypedArray()
            }
            // Produces the process start time on the System.nanoTime timeline.
            23 -> (captured as BuildInfo).sdkVersion.let { sdkVersion ->
                if (sdkVersion >= android.os.Build.VERSION_CODES.N) {
                    // Process.getStartElapsedRealtime needs API N, so older devices fall back to
                    // ClockSource. Example: elapsedRealtime 50,000 ms minus a start of 48,000 ms
                    // gives 2,000 ms, and the result is nanoTime minus 2,000,000,000 ns.
                    val start = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
                    System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(start)
                } else {
                    ClockSource.startTimeNs
                }
            }
            24 -> {
                val c = captured as JavaRetentionAnnotationDescriptor
                // A first argument that is not an enum value, or an entry name missing from the
                // retention list, leaves value null and yields an empty map.
                val argument = c.firstArgument as? JavaEnumValueAnnotationArgument
                val retention = argument?.let {
                    JavaAnnotationTargetMapper.retentionNameList[it.entryName?.asString()]
                }
                val value = retention?.let {
                    EnumValue(ClassId.topLevel(StandardNames.FqNames.annotationRetention), Name.identifier(it.name))
                }
                return value
                    ?.let { mapOf(JavaAnnotationMapper.RETENTION_ANNOTATION_VALUE to it) }
                    ?: emptyMap<Any, Any>()
            }
            25 -> {
                val c = captured as JavaTargetAnnotationDescriptor
                // An array argument maps all its elements, a single enum value is wrapped in a
                // one-element list, and any other argument yields an empty map.
                val value = when (val argument = c.firstArgument) {
                    is JavaArrayAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments(argument.elements)
                    is JavaEnumValueAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments(listOf(argument))
                    else -> null
                }
                return value
                    ?.let { mapOf(JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS to it) }
                    ?: emptyMap<Any, Any>()
            }
            26 -> {
                // Runs the handle processing for its side effect only.
                HandleUtils.process(captured as Handle)
                Unit
            }
            // The wrapped lambda must return a File. The check throws IllegalStateException unless
            // the extension is exactly preferences_pb, so "settings.preferences_pb" passes while
            // "settings.pb" fails, and the absolute form is returned.
            27 -> ((captured as DispatchLambda3).invoke() as File).let {
                check(it.extension == "preferences_pb") {
                    "File extension for file: $it does not match required extension for Preferences file: preferences_pb"
                }
                it.absoluteFile
            }
            28 -> (captured as ItemInfo).getDetails()
            else -> {
                // Every case number not listed above returns this one-entry map.
                val map = HashMap<String, KeyValue>()
                map["type"] = KeyValue("type", "geojson")
                map
            }
        }
    }
}
