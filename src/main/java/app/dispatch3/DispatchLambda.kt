/*
 * Bundles many unrelated zero-argument callbacks into a single Function0 whose behavior is picked
 * by kind, with first and second holding the two values each branch needs. A caller builds an
 * instance with a kind and its pair of arguments; a later invoke() casts the pair to the types
 * that branch expects and runs it. Branches remove listeners and observers, register camera
 * animators, dispatch RUM events, update map style state, resolve Kotlin reflection descriptors,
 * move drag selection bounds and format messages. Any kind with no matching branch falls to the
 * else branch, which treats the pair as a resolver context and annotations.
 */
package app.dispatch3

import android.animation.ValueAnimator
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.widget.i3_2
import androidx.lifecycle.v_2
import app.dispatch3.c_2
import app.dispatch3.d_2
import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.plugin.animation.animator.CameraAnimator
import com.mapbox.maps.threading.AnimationThreadController
import cq.h_2
import cq.l_2
import j3.p_2
import j4.o1_2
import java.io.File
import java.util.Locale
import app.ui.binding.c0_2
import app.ui.binding.j2_2
import app.ui.binding.t2_2
import app.ui.binding.w_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.e0_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import q3.o0_2
import q3.r0_2
import r4.t_2
import wb.r_2

/**
 * Lambda(0) declares arity zero, matching Function0. A kind paired with arguments of the wrong
 * types fails with ClassCastException only when invoke() runs, not when the instance is built.
 */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Side-effect branches return Unit; the rest return the value they compute, which may be null.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val d = first as d_2
                val listener = second as c_2
                val observer = d.a
                // Holding observer.c makes the remove, the emptiness check and the f() call one
                // step for any other code that synchronizes on the same object.
                synchronized(observer.c) {
                    val removed = observer.e.remove(listener)
                    // f() runs only when this call really removed the listener and left the
                    // collection empty; removing an absent listener, or one of several, changes
                    // nothing else.
                    if (removed && observer.e.isEmpty()) {
                        observer.f()
                    }
                }
                return Unit
            }
            1 -> {
                val cameraAnimators = first as Array<ValueAnimator>
                val cameraAnimatorOwner = second as l_2
                // Each animator is posted to the animator thread as it passes the type check.
                for (animator in cameraAnimators) {
                    if (animator is CameraAnimator<*>) {
                        AnimationThreadController.postOnAnimatorThread(h_2(animator, cameraAnimatorOwner))
                    } else {
                        // One animator that is not a CameraAnimator ends the branch here, so the
                        // owner's list below is left unchanged.
                        MapboxLogger.logE("Mbgl-CameraManager", "All animators must be CameraAnimator's to be registered!")
                        return Unit
                    }
                }
                // The loop returned on any other type, so every element reaching this line casts
                // to CameraAnimator.
                val cameraAnimatorsList = cameraAnimators.map { it as CameraAnimator<*> }
                cameraAnimatorOwner.a.addAll(cameraAnimatorsList)
                return Unit
            }
            2 -> {
                val eventBus = first as d4.e_2
                eventBus.d(second as p_2)
                return Unit
            }
            3 -> {
                val monitor = first as DatadogRumMonitor
                val scope = monitor.g
                scope.a(second as RumRawEvent, monitor.b)
                // This branch returns the scope itself instead of Unit.
                return scope
            }
            4 -> {
                (first as Function1<o0_2, Any?>).invoke(o1_2.P)
                val mapboxMap = second as o1_2
                val styleUri: r0_2 = mapboxMap.F
                val joinStylePackageImpl: r0_2 = o1_2.P.k
                // Identity comparison: a new style object that is equal to the old one still
                // counts as different.
                val isDifferentStyle: Boolean = styleUri !== joinStylePackageImpl
                val joinPreloadStyleUrls = o1_2.P.l
                // Unlike the style check, the preload value is compared with equals.
                val isPreloadStyleUrlsChanged: Boolean = mapboxMap.G != joinPreloadStyleUrls
                if (isDifferentStyle || isPreloadStyleUrlsChanged) {
                    mapboxMap.F = joinStylePackageImpl
                    mapboxMap.G = joinPreloadStyleUrls
                    if (mapboxMap.H) {
                        // Example: style changed while the preload value is false and unchanged,
                        // so o.F() is skipped; if the preload value changed, o.F() runs whatever
                        // the style did.
                        if (isPreloadStyleUrlsChanged || (isDifferentStyle && joinPreloadStyleUrls)) {
                            mapboxMap.o.F()
                        }
                    }
                }
                mapboxMap.H = true
                // q is recomputed on every call, whether or not anything above changed.
                o1_2.P.q =
                    o1_2.P.k.a(o1_2.P.m, o1_2.P.o, o1_2.P.n)
                return Unit
            }
            5 -> {
                val name = first as String?
                return nh.a_2(name, (second as jh.e_2).a.g())
            }
            6 -> {
                // This branch finds the one descriptor in the container whose mapped JVM signature
                // equals the function's stored signature.
                val functionClass = first as KFunctionImpl
                val container = functionClass.g
                val name = second as String
                val signature = functionClass.h
                val members: Collection<*>
                val functions = ArrayList<Any?>()
                // The name "<init>" means constructors, which come from container.o(); any other
                // name is looked up with container.p.
                if (name == "<init>") {
                    members = container.o().toList()
                    for (member in members) {
                        val constructorDescriptor = member as ConstructorDescriptor
                        val memberSignature: String
                        if (constructorDescriptor.h0()) {
                            val parameters = constructorDescriptor.containingDeclaration
                            // When h0() holds and the containing class passes
                            // InlineClassesUtilsKt.c, the mapped signature has to be a
                            // constructor-impl method ending in ")V", otherwise require throws
                            // IllegalArgumentException.
                            if (InlineClassesUtilsKt.c(parameters)) {
                                val constructorSignature = RuntimeTypeMapper.c(constructorDescriptor).a()
                                require(
                                    constructorSignature.startsWith("constructor-impl") &&
                                            constructorSignature.endsWith(")V")
                                ) {
                                    "Invalid signature of $constructorDescriptor: $constructorSignature"
                                }
                                // Inline class constructors return the wrapped class instead of void
                                val classId = DescriptorUtilsKt.f(constructorDescriptor.containingDeclaration)!!
                                // Example: "constructor-impl(I)V" loses its trailing V and gets
                                // the class descriptor produced by ClassMapperLite.b from the
                                // class id, so it can match the stored signature.
                                memberSignature = constructorSignature.removeSuffix("V") + ClassMapperLite.b(classId.c())
                            } else {
                                memberSignature = RuntimeTypeMapper.c(constructorDescriptor).a()
                            }
                        } else {
                            memberSignature = RuntimeTypeMapper.c(constructorDescriptor).a()
                        }
                        // Matching is exact string equality with the signature held in the
                        // function object.
                        if (memberSignature == signature) {
                            functions.add(member)
                        }
                    }
                } else {
                    members = container.p(Name.e(name))
                    for (member in members) {
                        val functionDescriptor = member as FunctionDescriptor
                        if (RuntimeTypeMapper.c(functionDescriptor).a() == signature) {
                            functions.add(member)
                        }
                    }
                }
                // Zero matches and several matches both throw; the message lists every candidate
                // member, or says no members were found when the container had none.
                if (functions.size != 1) {
                    val allMembers = members.joinToString("\n", transform = jw.a_2.g as (Any?) -> CharSequence)
                    throw KotlinReflectionInternalError(
                        "Function '" +
                                name +
                                "' (JVM signature: " +
                                signature +
                                ") not resolved in " +
                                container +
                                ":" +
                                (if (allMembers.isEmpty()) " no members found" else "\n" + allMembers)
                    )
                }
                // The size check above guarantees exactly one element, so single() cannot throw
                // here.
                return functions.single() as FunctionDescriptor
            }
            7 -> {
                // The class lookup may yield null, and then the branch returns null.
                val kotlinClass = (first as e0_2).c.invoke() as ReflectKotlinClass?
                var multiFileClassOrPart: String? = null
                if (kotlinClass != null) {
                    val header = kotlinClass.b
                    multiFileClassOrPart = header.f
                    // The name in header.f is kept only for a MULTIFILE_CLASS_PART header; any
                    // other kind discards it.
                    if (header.a != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                        multiFileClassOrPart = null
                    }
                }
                // JVM internal names use '/', but loadClass wants dotted names, so "a/b/C" is
                // loaded as "a.b.C"; a null or empty name returns null without loading, and an
                // unknown name makes loadClass throw ClassNotFoundException.
                return if (multiFileClassOrPart != null && multiFileClassOrPart.isNotEmpty()) (second as KPackageImpl).d.classLoader.loadClass(
                    multiFileClassOrPart.replace(
                        '/',
                        '.'
                    )
                ) else null
            }
            8 -> {
                return w_2.e(first as w_2, second as KeyEvent)
            }
            9 -> {
                return w_2.d(second as MotionEvent?, first as w_2)
            }
            10 -> {
                val self = second as c0_2
                val dragData: j2_2 = first as j2_2
                // e and f supply current coordinates through their a function, while c and d hold
                // the coordinates recorded on the previous call.
                val c0IncludedPosition = dragData.e
                val c1IncludedPosition = dragData.f
                val currentTouchX = dragData.c
                val currentTouchY = dragData.d
                var dx = 0.0f
                // A delta stays 0 when either its source or its stored value is null. Example:
                // source returns 120 and stored c is 100, so dx is 20.
                if (c0IncludedPosition != null && currentTouchX != null) {
                    dx = (c0IncludedPosition.a.invoke() as Number).toFloat() - currentTouchX
                }
                var dy = 0.0f
                if (c1IncludedPosition != null && currentTouchY != null) {
                    dy = (c1IncludedPosition.a.invoke() as Number).toFloat() - currentTouchY
                }
                // Selection bounds and drawable updates run only when at least one axis moved.
                val isChanging = dx != 0.0f || dy != 0.0f
                if (isChanging) {
                    val draggedTabView = self.r(dragData.a)
                    val originalStartInfo = self.j().b(self.i) as t_2?
                    originalStartInfo?.let { info ->
                        try {
                            val selectionView = self.k
                            if (selectionView != null) {
                                val bounds = self.b(info)
                                selectionView.a.setBoundsInScreen(bounds)
                            }
                        } catch (e: IllegalStateException) {
                            // No-op
                        }
                    }
                    val originalEndInfo = self.j().b(self.j) as t_2?
                    originalEndInfo?.let { info ->
                        try {
                            val selectionView = self.l
                            if (selectionView != null) {
                                val bounds = self.b(info)
                                selectionView.a.setBoundsInScreen(bounds)
                            }
                        } catch (e: IllegalStateException) {
                            // No op
                        }
                    }
                    // Invalidation follows both bound updates so the redraw uses the new bounds.
                    self.a.invalidate()
                    val tabMetrics = self.j().b(draggedTabView) as t_2?
                    tabMetrics?.a?.c?.let {
                        c0DrawableProps ->
                        if (c0IncludedPosition != null) {
                            self.n.h(draggedTabView, c0IncludedPosition)
                        }
                        if (c1IncludedPosition != null) {
                            self.o.h(draggedTabView, c1IncludedPosition)
                        }
                        self.n(c0DrawableProps)
                    }
                }
                // The stored coordinates are refreshed on every call, moved or not, so the next
                // delta is measured from this point.
                if (c0IncludedPosition != null) {
                    dragData.c = c0IncludedPosition.a.invoke() as Float?
                }
                if (c1IncludedPosition != null) {
                    dragData.d = c1IncludedPosition.a.invoke() as Float?
                }
                return Unit
            }
            11 -> {
                ((first as k4.a_2)!!)
                    .removeOnAttachStateChangeListener(second as t2_2?)
                return Unit
            }
            12 -> {
                (first as v_2).b(second as ab.a_2)
                return Unit
            }
            13 -> {
                // Builds text of the form "@canonical.Name(entries)", with entries joined by ", "
                // through kw.c_2.a; StringBuilder.append writes "null" when the class has no
                // canonical name.
                val builder = StringBuilder()
                builder.append('@')
                builder.append((first as Class<*>).canonicalName)
                (second as Map<*, *>).entries.joinTo(
                    builder,
                    ", ",
                    "(",
                    ")",
                    transform = kw.c_2.a as (Map.Entry<*, *>) -> CharSequence
                )
                return builder.toString()
            }
            14 -> {
                // Both states are written with their own toString.
                return "Unexpected consent migration from " +
                        (first as rh.a_2) +
                        " to " +
                        (second as rh.a_2)
            }
            15 -> {
                val fileToMove = (first as File)
                val newFilePath = (second as mg.d_2).a
                // Locale.US keeps the format independent of the device locale.
                return String.format(
                    Locale.US,
                    "The file provided (%s) doesn't belong to the current folder (%s)",
                    fileToMove.path,
                    newFilePath.path
                )
            }
            16 -> {
                val descriptor = first as JvmBuiltInClassDescriptorFactory
                val moduleDescriptor = descriptor.a
                val storageManager = second as LockBasedStorageManager
                // The result is an abstract interface descriptor placed under the declaration that
                // descriptor.b returns for the module, with one supertype taken from
                // moduleDescriptor.d.e().
                return ClassDescriptorImpl(
                    descriptor.b.invoke(moduleDescriptor) as DeclarationDescriptor,
                    JvmBuiltInClassDescriptorFactory.g,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    listOf(moduleDescriptor.d.e()),
                    storageManager
                ).apply {
                    // The CloneableClassScope needs this descriptor, so it can only be built
                    // inside apply once the constructor has returned; G0 gets it along with an
                    // empty set and null.
                    G0(
                        CloneableClassScope(
                            storageManager,
                            this
                        ),
                        emptySet(),
                        null
                    )
                }
            }
            17 -> {
                val javaClass = first as LazyJavaClassDescriptor
                val additionalSupertype = second as ClassDescriptor
                val lazyJavaResolverContext = javaClass.k
                val components = lazyJavaResolverContext.a
                // A fresh components object is built from the existing one's values, so the new
                // descriptor gets its own component and context instances instead of sharing
                // javaClass's.
                val copiedComponents = JavaResolverComponents(
                    components.a,
                    components.b,
                    components.c,
                    components.d,
                    components.e,
                    components.f,
                    components.h,
                    components.i,
                    components.j,
                    components.k,
                    components.l,
                    components.m,
                    components.n,
                    components.o,
                    components.p,
                    components.q,
                    components.r,
                    components.s,
                    components.t,
                    components.u,
                    components.v,
                    components.w
                )
                // The new context keeps the original b and c, only swapping in the copied
                // components.
                val copiedContext = LazyJavaResolverContext(
                    copiedComponents,
                    lazyJavaResolverContext.b,
                    lazyJavaResolverContext.c as Lazy<JavaTypeQualifiersByElementType?>
                )
                // The copy keeps javaClass's containing declaration and i and adds
                // additionalSupertype as its last argument.
                return LazyJavaClassDescriptor(
                    copiedContext,
                    javaClass.containingDeclaration,
                    javaClass.i,
                    additionalSupertype
                )
            }
            18 -> {
                (first as n3.b_2).q.invoke(second as n3.c_2)
                return Unit
            }
            19 -> {
                // The lazy type's c is invoked to get the underlying type, which the refiner's f
                // then processes.
                return (first as KotlinTypeRefiner)
                    .f(((second as LazyWrappedType).c as Function0<*>).invoke() as KotlinTypeMarker)
            }
            20 -> {
                // A token from the provider wins; the fallback below runs only when the provider
                // is null or returns null.
                val tokenProvider = first as Function0<*>?
                val immediateToken = tokenProvider?.invoke() as p3.c_2?
                if (immediateToken != null) {
                    return immediateToken
                }
                val styleExtension = second as o1_2
                // Without a token, a value is built only when Z0().n is true; otherwise the result
                // is null.
                return if (styleExtension.Z0().n) r_2.c(0L, yn.c_2.R(styleExtension.c)) else null
            }
            21 -> {
                val instanceName = first as String?
                val skipFrames = hh.a_2.b(second as Throwable)
                // The first line of the text from hh.a_2.b is dropped; example: three lines leave
                // two, joined by newlines.
                val joinedStackFrames = skipFrames.lines().drop(1).joinToString("\n")
                return String.format(
                    Locale.US,
                    "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                    instanceName,
                    joinedStackFrames
                )
            }
            22 -> {
                val newCapturedTypeConstructor = first as NewCapturedTypeConstructor
                val kotlinTypeRefiner = second as KotlinTypeRefiner
                // A null supertype list from the lazy e is treated as empty, so the result is then
                // an empty list.
                val supertypes =
                    ((newCapturedTypeConstructor.e as Lazy<*>).value as List<UnwrappedType>?) ?: emptyList()
                // Each supertype is refined separately with M0, keeping the original order.
                return supertypes.map { wrappedType: UnwrappedType -> wrappedType.M0(kotlinTypeRefiner) }
            }
            23 -> {
                (first as DeviceLocationProvider)
                    .removeLocationObserver(second as pq.h_2)
                return Unit
            }
            24 -> {
                // Sensor listeners are unregistered only when this call removed the observer and
                // left the set empty.
                val deviceLocationObserverWrapper = (first as i3_2).a as pq.i_2
                val removeDeviceLocationObserver = second as pq.g_2
                val observers = deviceLocationObserverWrapper.c
                if (observers.remove(removeDeviceLocationObserver)) {
                    if (observers.isEmpty()) {
                        val sensorManager = deviceLocationObserverWrapper.b
                        val heading = deviceLocationObserverWrapper.e
                        // When e is set, only that sensor is unregistered; otherwise f and g are
                        // each unregistered separately.
                        if (heading != null) {
                            sensorManager.unregisterListener(
                                deviceLocationObserverWrapper,
                                heading
                            )
                        } else {
                            sensorManager.unregisterListener(
                                deviceLocationObserverWrapper,
                                deviceLocationObserverWrapper.f
                            )
                            sensorManager.unregisterListener(
                                deviceLocationObserverWrapper,
                                deviceLocationObserverWrapper.g
                            )
                        }
                    }
                }
                return Unit
            }
            25 -> {
                (first as ValueAnimator).let { getterAnimator ->
                    val value = getterAnimator.animatedValue
                    val setterAnimator = second as qq.d_2
                    setterAnimator.d(value, getterAnimator.animatedFraction)
                    // The optional callback a gets only the value, after d has received value and
                    // fraction.
                    setterAnimator.a?.invoke(value)
                }
                return Unit
            }
            26 -> {
                // Example: a name of "settings" gives filesDir/datastore/settings.preferences_pb
                // under the application context's files directory.
                return File((first as Context).applicationContext.filesDir, "datastore/" + ((second as t6.b_2).a + ".preferences_pb"))
            }
            27 -> {
                val lazyJavaResolverContext =
                    (first as LazyJavaResolverContext)
                // The annotation's a is resolved through the context's components, and the
                // descriptor it yields supplies the default type returned.
                return lazyJavaResolverContext.a
                    .o
                    .l()
                    .i(
                        (second as JavaAnnotationDescriptor)
                            .a
                    )
                    .defaultType
            }
            28 -> {
                val lazyJavaResolverContext = first as LazyJavaResolverContext
                val ownerAnnotations = (second as ClassOrPackageFragmentDescriptor).annotations
                // The lazy d is read at each call, and the owner descriptor's own annotations are
                // passed with it.
                return lazyJavaResolverContext.a.q.b(
                    (lazyJavaResolverContext.d as Lazy<*>).value as JavaTypeQualifiersByElementType?,
                    ownerAnnotations
                )
            }
            else -> {
                // Same call as kind 28, except the annotations arrive directly instead of being
                // read from an owner descriptor.
                val lazyJavaResolverContext = (first as LazyJavaResolverContext)
                val ownerAnnotations = (second as Annotations)
                return lazyJavaResolverContext.a
                    .q
                    .b(
                        (lazyJavaResolverContext.d as Lazy<*>)
                            .value as JavaTypeQualifiersByElementType?,
                        ownerAnnotations
                    )
            }
        }
    }
}
