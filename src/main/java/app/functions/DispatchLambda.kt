/*
 * Packs many unrelated single-argument callbacks into one Function1 type. The opcode chosen at
 * construction picks a branch in invoke, and captured holds the object that branch reads or
 * mutates. Each branch casts both captured and the input to the types it expects, so an instance
 * works only when it is called with the argument its opcode was built for. Instances share no
 * state; anything mutable lives in the captured object. Any opcode outside 0 to 28, negative ones
 * included, runs the final annotation-loading branch.
 */
package app.functions

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.CancellationSignal
import animation.CameraAnimatorFactory
import app.camera2.CameraAnimationHolder
import app.camera2.StateHolder
import app.cameraanim.AnimatorSetListener
import app.cameraanim.AnimatorSetTask
import app.cameraanim.CameraOptionsConsumer
import app.cameraplugin.AnimatorTargetHandler
import app.camerastate.CameraState
import app.canvas.DrawState
import app.canvasutil.DrawStates
import app.compose.MeasureFunction
import app.containers.ElementList
import app.containers.ElementMap
import app.containers.ElementSet
import app.drawing.CanvasScope
import app.events.Event
import app.events.EventDispatcher
import app.graphics.LayerRenderer
import app.layer.LayerModifier
import app.layer.MutableLayerScope
import app.painting.LayerPainter
import app.queue.BlockingQueueHolder
import app.transport.Connection
import app.transport.Failure
import app.transport.Session
import app.tree.NodeBinding
import app.tree.TreeNode
import app.tree.TreeOps
import com.google.gson.JsonObject
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.threading.AnimationThreadController
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.`AbstractBinaryClassAnnotationAndConstantLoader$loadAnnotationsAndInitializers$1`
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry
import java.lang.reflect.Method
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

/** Single-argument lambda whose behaviour is selected by [opcode] and works on [captured]. */
class DispatchLambda(val captured: Any?, val opcode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Creates the opcode 26 variant with descriptor as the captured value, so invoke later reads
     * it back as a ClassDescriptor.
     */
    constructor(
        descriptor: ClassDescriptor,
        substitution: RawSubstitution,
        type: SimpleType,
        attributes: JavaTypeAttributes
    ) : this(descriptor, 26)

    /**
     * All casts are unchecked, so pairing an opcode with the wrong captured or input type fails
     * with ClassCastException at the cast rather than earlier.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (opcode) {
        // Applies the captured function to the input and returns the String form of its result, so
        // the result is never null even when the function returns a value whose toString is
        // trivial.
        0 -> {
            (captured as Function1<KotlinType, Any>).invoke(input as KotlinType).toString()
        }
        1 -> {
            val key = input as ErasureData
            val eraser = captured as TypeParameterUpperBoundEraser
            val typeParameter = key.typeParameter
            val typeAttributes = key.typeAttributes
            // The check below compares typeParameter.a() against the set from typeAttributes.c().
            // A null set counts as not containing it, so the full computation runs.
            val visited = typeAttributes.c()
            if (visited != null && visited.contains(typeParameter.a())) {
                // A type parameter already found in the set short-circuits to
                // eraser.a(typeAttributes) and does not walk its bounds again.
                eraser.a(typeAttributes)
            } else {
                val defaultType = typeParameter.p()
                // A LinkedHashSet keeps the collected descriptors in discovery order and drops
                // duplicates, which fixes the iteration order of the substitution map built next.
                val collected = LinkedHashSet<TypeParameterDescriptor>()
                TypeUtilsKt.d(defaultType, defaultType, collected, visited)
                // Keys are each descriptor's j(). If two collected descriptors gave equal keys,
                // associateBy would keep only the later one.
                val substitutions = collected.associateBy({ it.j() }) { descriptor ->
                    if (visited != null && visited.contains(descriptor)) {
                        // A descriptor that is already in the set is handled by TypeUtils.k
                        // instead of recursing into eraser.a.a. This is how cycles between type
                        // parameters end.
                        TypeUtils.k(descriptor, typeAttributes)
                    } else {
                        // For other descriptors the erased argument comes from eraser.a.a, fed
                        // eraser.b's result computed with typeAttributes.d(typeParameter).
                        eraser.a.a(
                            descriptor, typeAttributes, eraser,
                            eraser.b(descriptor, typeAttributes.d(typeParameter))
                        )
                    }
                }
                // The substitutor is built from the map so that eraser.c can rewrite each upper
                // bound of the parameter in one pass.
                val substitutor = TypeSubstitutor.e(
                    TypeConstructorSubstitution.Companion.b(TypeConstructorSubstitution.b, substitutions)
                )
                val upperBounds = typeParameter.getUpperBounds()
                val erasedBounds = eraser.c(substitutor, upperBounds, typeAttributes)
                // Zero erased bounds fall back to eraser.a(typeAttributes). Exactly one is
                // returned as the result, and two or more throw.
                if (erasedBounds.isNotEmpty()) {
                    if (erasedBounds.size != 1) {
                        throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                    }
                    erasedBounds.single() as KotlinType
                } else {
                    eraser.a(typeAttributes)
                }
            }
        }
        2 -> {
            (input as ModuleDescriptor).l().h(Variance.INVARIANT, (captured as KotlinBuiltIns).t())
        }
        3 -> {
            // Branches 3 to 5 compare by identity with the captured container. An element that is
            // the container itself prints as (this) instead of rendering the container again.
            if (input !== (captured as ElementList)) input.toString() else "(this)"
        }
        4 -> {
            if (input !== (captured as ElementSet)) input.toString() else "(this)"
        }
        5 -> {
            if (input !== (captured as ElementMap)) input.toString() else "(this)"
        }
        6 -> {
            (input as KotlinTypeRefiner).d(captured as DeserializedTypeAliasDescriptor)
            // The refiner call is made only for its effect; the branch always returns null.
            null
        }
        7 -> {
            val type = input as UnwrappedType
            // Returns false whenever KotlinTypeKt.a(type) holds. Otherwise it is true only for a
            // TypeParameterDescriptor whose e_3() differs from the captured alias.
            if (!KotlinTypeKt.a(type)) {
                val target = captured as AbstractTypeAliasDescriptor
                val declaration = type.H0().b()
                declaration is TypeParameterDescriptor &&
                        declaration.e_3() != target
            } else false
        }
        8 -> {
            val module = captured as ModuleDescriptorImpl
            // Forwards the name to module.f.a together with the module and module.c, and returns
            // whatever that produces.
            module.f.a(module, input as FqName, module.c)
        }
        9 -> {
            val aot = captured as LayerModifier
            with(input as MutableLayerScope) {
                // Plain setters are called every time. RotationZ, cameraDistance and
                // compositingStrategy are assigned directly and OR a bit into mutatedFields only
                // when the value differs. For example, an unchanged rotationZ leaves bit 1024 as
                // it was.
                setScaleX(aot.scaleX)
                setScaleY(aot.scaleY)
                setAlpha(aot.alpha)
                // Translation X is copied from the modifier.
                setTranslationX(aot.translationX)
                if (rotationZ != aot.rotationZ) {
                    mutatedFields = mutatedFields or 1024
                    rotationZ = aot.rotationZ
                }
                if (cameraDistance != aot.cameraDistance) {
                    mutatedFields = mutatedFields or 2048
                    cameraDistance = aot.cameraDistance
                }
                setTranslationY(aot.translationY)
                setShadowElevation(aot.shadowElevation)
                setRotationX(aot.rotationX)
                setRotationY(aot.rotationY)
                setTransformOrigin(aot.transformOrigin)
                if (compositingStrategy != aot.compositingStrategy) {
                    mutatedFields = mutatedFields or 524288
                    compositingStrategy = aot.compositingStrategy
                }
            }
            Unit
        }
        10 -> {
            // A null throwable means normal completion and leaves the signal alone. Any non-null
            // throwable cancels it.
            if (input as Throwable? != null) {
                (captured as CancellationSignal).cancel()
            }
            Unit
        }
        11 -> {
            (captured as JsonObject)
                .getAsJsonObject(input as String)
                .getAsJsonPrimitive("id")
                .getAsString()
        }
        12 -> {
            // Attaches the input node to the binding's current value and returns Unit.
            TreeOps.attach(input as TreeNode, (captured as NodeBinding).value)
            Unit
        }
        13 -> {
            (input as MutableList<Any?>).add((captured as MeasureFunction).invoke() as Float)
            true
        }
        14 -> {
            val cause = input as Throwable?
            val boundary = captured as Session
            val concrete = boundary.connection
            // A failure result is completed only when a cause exists. A null cause leaves results
            // untouched, while the connection is still closed if it reports being initialized.
            if (cause != null) boundary.results.complete(Failure(cause))
            if (concrete.isInitialized()) (concrete.getValue() as Connection).close()
            Unit
        }
        15 -> {
            val method = input as Method
            val reflectClass = captured as ReflectJavaClass
            // Synthetic methods are always rejected. Non-enum classes accept every other method.
            if (method.isSynthetic) {
                false
            } else if (reflectClass.a.isEnum) {
                // Enum classes expose the compiler-made values() and valueOf(String) methods, which are skipped
                val isEnumAccessor = when (method.name) {
                    "values" -> method.parameterTypes.isEmpty()
                    "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf(String::class.java))
                    else -> false
                }
                // For an enum, valueOf(String) and parameterless values() are rejected, but
                // valueOf(Int) or values(x) are kept because the parameter check fails.
                !isEnumAccessor
            } else {
                true
            }
        }
        16 -> {
            // Returns whatever enqueue returns for the captured holder and the input.
            BlockingQueueHolder.enqueue(captured as BlockingQueueHolder, input)
        }
        17 -> {
            val target = input as FqName
            val map = (captured as NullabilityAnnotationStatesImpl).b as Map<FqName, Any?>
            val filtered = LinkedHashMap<FqName, Any?>()
            for ((key, value) in map) {
                // Keeps entries for the package itself or its direct parent
                if (target == key || (if (target.d()) null else target.e()) == key) {
                    filtered[key] = value
                }
            }
            // No match yields null. Otherwise the entry whose FqNamesUtilKt.a(key, target).b()
            // string is shortest wins. On a tie minByOrNull keeps the first entry in map order,
            // which LinkedHashMap preserves.
            filtered.ifEmpty { null }
                ?.entries
                ?.minByOrNull { FqNamesUtilKt.a(it.key, target).b().length }
                ?.value
        }
        18 -> {
            (captured as TypeRegistry).b.getAndIncrement()
        }
        19 -> {
            val canvas = input as CanvasScope
            val drawer = captured as LayerRenderer
            val clipPath = drawer.clipPath
            // Clipping needs all three conditions; failing any one draws the content unclipped.
            if (drawer.clip && drawer.pathClipEnabled && clipPath != null) {
                val drawState = canvas.drawState()
                val previousSize = drawState.size()
                // The canvas is saved before clipping, and restore runs in finally, so an
                // exception from drawContent still resets the draw state to the saved size.
                drawState.canvas().save()
                try {
                    ((drawState.holder as StateHolder).state as DrawState).canvas().clipPath(clipPath)
                    drawer.drawContent(canvas)
                } finally {
                    DrawStates.restore(drawState, previousSize)
                }
            } else {
                drawer.drawContent(canvas)
            }
            Unit
        }
        20 -> {
            (captured as LayerPainter).onDraw(input as CanvasScope)
            Unit
        }
        21 -> {
            val annotation = input as JavaAnnotation
            val lazyAnnos = captured as LazyJavaAnnotations
            // Maps the Java annotation through JavaAnnotationMapper.b with the captured
            // annotations' a and c.
            JavaAnnotationMapper.b(lazyAnnos.a, annotation, lazyAnnos.c)
        }
        22 -> {
            val jtp = input as JavaTypeParameter
            val resolver = captured as LazyJavaTypeParameterResolver
            // Parameters missing from resolver.d are not owned by this resolver and resolve to
            // null.
            val offset = resolver.d[jtp] as Int?
            if (offset != null) {
                val outerContext = resolver.a
                val owner = resolver.b
                val context = ContextKt.b(
                    LazyJavaResolverContext(outerContext.a, resolver, outerContext.c as Lazy<Nothing>),
                    owner.getAnnotations()
                )
                // The descriptor's index is resolver.c plus the stored offset; with c = 2 and
                // offset 1 it gets index 3. A fresh child context is built on each call.
                LazyJavaTypeParameterDescriptor(context, jtp, resolver.c + offset, owner)
            } else {
                null
            }
        }
        23 -> {
            val message = input as Event
            val publisher = captured as EventDispatcher
            // The event is dispatched first, and the optional listener then sees the same event
            // afterwards.
            publisher.dispatch(message)
            publisher.listener?.invoke(message)
            Unit
        }
        24 -> {
            val member = input as JavaMethod
            val index = captured as ClassDeclaredMemberIndex
            val matches = index.b as Function1<JavaMethod, Boolean>
            // Object methods redeclared in interfaces are left out
            matches(member) && !when {
                // Non-interface methods are kept whenever the index predicate accepts them.
                member.t().a.isInterface -> {
                    when (member.name.b()) {
                        "toString" -> member.f().isEmpty()
                        "hashCode" -> member.f().isEmpty()
                        "equals" -> {
                            // For equals, only a single parameter whose classifier is a JavaClass
                            // named java.lang.Object marks the method as an Object redeclaration.
                            // Equals(String) stays.
                            val parameterType = member.f().singleOrNull()?.getType()
                            val classifierType = when (parameterType) {
                                is JavaClassifierType -> parameterType
                                else -> null
                            }
                            if (classifierType == null) false else {
                                val classifier = classifierType.e()
                                classifier is JavaClass && classifier.d().b() == "java.lang.Object"
                            }
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }
        25 -> {
            val outer = captured as LazyJavaClassDescriptor
            // Builds a new member scope from the descriptor's fields on every call. The fourth
            // argument is true when outer.j is non-null.
            LazyJavaClassMemberScope(
                outer.k, outer, outer.i,
                outer.j != null, outer.r
            )
        }
        26 -> {
            val refiner = input as KotlinTypeRefiner
            val classId = DescriptorUtilsKt.f(captured as ClassDescriptor)
            // Branch 26 runs refiner.b only when a class id exists, and always returns null.
            if (classId != null) {
                refiner.b(classId)
            }
            null
        }
        27 -> {
            ((input as CallableMemberDescriptor).f()[(captured as ValueParameterDescriptor).index]
                    as ValueParameterDescriptor).type
        }
        28 -> {
            val options = input as CameraOptions
            val holder = captured as CameraAnimationHolder
            // The new options are stored before any animation is set up, so they are recorded even
            // with animations disabled.
            holder.cameraOptions = options
            val listeners = holder.listeners as CopyOnWriteArraySet<CameraOptionsConsumer>
            if (holder.animationsEnabled) {
                // The animator set runs from the camera state's current options to the requested
                // ones.
                val animatorSet = (holder.animatorFactory as CameraAnimatorFactory).createAnimatorSet(
                    (holder.cameraState as CameraState).cameraOptions, options
                )
                animatorSet.addListener(AnimatorSetListener(holder, animatorSet))
                val previousAnimator = holder.runningAnimators as AnimatorSet?
                previousAnimator?.let {
                    // A running set is posted with task code 0 and its reference cleared before
                    // the new set's children are registered and the new set is posted with code 1.
                    AnimationThreadController.postOnAnimatorThread(AnimatorSetTask(it, holder, 0))
                    holder.runningAnimators = null
                }
                val animatorTargetHandler = holder.animatorTarget as AnimatorTargetHandler
                val value = animatorSet.childAnimations.toList()
                value.forEach {
                    animatorTargetHandler.registerAnimators(it as ValueAnimator)
                }
                AnimationThreadController.postOnAnimatorThread(AnimatorSetTask(animatorSet, holder, 1))
            }
            // Each listener gets the options; one returning false is removed. CopyOnWriteArraySet
            // iterates a snapshot, so removing during the loop does not disturb the iteration.
            for (listener in listeners) {
                if (!listener.onCameraOptions(options)) {
                    listeners.remove(listener)
                }
            }
            Unit
        }
        else -> {
            val klass = input as KotlinJvmBinaryClass
            val loader = captured as AbstractBinaryClassAnnotationAndConstantLoader
            // Three separate maps collect member annotations, property constants and annotation
            // parameter default values.
            val memberAnnotations = HashMap<Any?, Any?>()
            val propertyConstants = HashMap<Any?, Any?>()
            val annotationParametersDefaultValues = HashMap<Any?, Any?>()
            // The visitor fills memberAnnotations, annotationParametersDefaultValues and
            // propertyConstants while klass.c walks the class.
            klass.c(
                `AbstractBinaryClassAnnotationAndConstantLoader$loadAnnotationsAndInitializers$1`(
                    loader, memberAnnotations, klass, annotationParametersDefaultValues,
                    propertyConstants
                )
            )
            // The container takes the filled maps in the order member annotations, property
            // constants, default values.
            AnnotationsContainerWithConstants(
                memberAnnotations, propertyConstants, annotationParametersDefaultValues
            )
        }
    }
}
