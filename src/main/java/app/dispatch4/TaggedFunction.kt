/*
 * Implements many unrelated one-argument callbacks in one class, picking the behaviour from the
 * integer tag at each call. Each branch casts the stored target, and usually the argument, to the
 * types that branch expects. It then reads, updates or draws with them and returns a
 * branch-specific value, often Unit. Nothing is shared between tags. The only state a call touches
 * is in the target and argument objects, such as the cached mask, path and draw scope that tag 23
 * keeps in its target.
 */
package app.dispatch4

import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.m1_2
import app.compose.h0_2
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import com.stripe.android.uicore.FormScrollProviderKt
import d4.x_2
import app.stripe.x0_2
import app.ui.lambdas.f0_2
import j4.m2_2
import j4.n_2
import java.util.concurrent.CancellationException
import app.ui.binding.r0_2
import kotlin.NoWhenBranchMatchedException
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.camera2.o0_2
import app.camera2.r_2
import app.camera2.y_2
import app.coroutines.u_2
import ps.s_2
import q3.a0_2
import q3.e0_2
import q3.i0_2
import q3.j0_2
import q3.k0_2
import q3.l_2
import qy.r1_2
import qy.s1_2
import r2.t0_2
import s1.y1_2
import app.ui.menu.o1_2
import app.ui.menu.p1_2
import app.ui.menu.t2_2
import app.camera3.p0_2
import u1.c2_2
import u1.o_2
import u4.m_2
import u4.q0_2
import v2.f1_2
import v2.g2_2
import v2.h2_2
import v2.l1_2
import v2.l2_2

/**
 * A single [Function1] whose behaviour is chosen by [tag]; [target] is the value the function works on.
 */
class TaggedFunction(@JvmField val target: Any?, @JvmField val tag: Int) : Function1<Any?, Any?> {
    /**
     * Builds a tag-5 function whose target is the given parent function.
     */
    constructor(parent: TaggedFunction, value: al.f_2) : this(parent, 5)

    /**
     * Tags 0 to 28 have their own branches, and any other tag falls to the last branch. A target
     * or argument of the wrong type for the tag fails with ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? = when (tag) {
        0 -> (target as y_2).m
        // Formats one type projection as text. A null variance is a star projection and gives "*".
        // Otherwise the type name gets an "in " or "out " prefix, so OUT over a type printing as
        // String gives "out String".
        1 -> (target as TypeReference).let { reference ->
            val projection = arg as KTypeProjection
            val variance = projection.variance
            val type: KType? = projection.type
            if (variance == null) "*" else {
                // Type references drop the reflection-unavailable suffix from their text, and any
                // other type uses its plain toString.
                val typeName = (type as? TypeReference)?.toString()?.removeSuffix(" (Kotlin reflection is not available)") ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeName
                    KVariance.IN -> "in $typeName"
                    KVariance.OUT -> "out $typeName"
                }
            }
        }
        // The draw size is one long holding two float bit patterns: width in the high 32 bits and
        // height in the low 32. A width of 100.7f becomes a right bound of 100, because toInt
        // truncates.
        2 -> {
            val d = arg as s3.d_2
            val canvas = d.K().k()
            (target as Drawable).let { drawable ->
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((d.c() shr 32).toInt()).toInt(),
                    Float.fromBits((d.c() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(q3.c_2.a(canvas))
            }
            Unit
        }
        // Finds the fragment hosted in the container view by its view id. Nothing is done when
        // there is no fragment manager or no fragment, or when P() returns true.
        3 -> (target as m1_2?).let { fragmentManager ->
            val view = arg as FragmentContainerView
            val fragment = fragmentManager?.C(view.id)
            if (fragment != null && !fragmentManager!!.P()) {
                // Removes the hosted fragment right away, without adding it to the back stack
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                transaction.k(fragment)
                // The flag is checked before the commit, so the transaction is committed only when
                // i is still false.
                if (transaction.i) {
                    throw IllegalStateException("This transaction is already being added to the back stack")
                }
                transaction.j = false
                transaction.t.A(transaction, false)
            }
            Unit
        }
        4 -> (target as m2.c_2).let { element ->
            val item = arg as i2.a_2
            element.q.invoke(item, n_2.e(element, r0_2.b))
            Unit
        }
        // Only m2.a_2 nodes are accepted. Their o value is forwarded to the wrapped function, and
        // the branch always answers true.
        5 -> (target as TaggedFunction).let { nav ->
            val other = arg as m2_2
            if (other !is m2.a_2) throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            nav.invoke(other.o)
            true
        }
        // Here the roles are reversed: the argument is the function, and the stored target is the
        // value passed to it.
        6 -> (arg as Function1<Any?, Any?>).let { a ->
            a.invoke(target as i2.a_2)
            Unit
        }
        // Fills a descriptor with a "type" element and a "value" element. The value's name is
        // built as kotlinx.serialization.Polymorphic<...> around ctx.a.m().
        7 -> (target as my.e_2).let { ctx ->
            val descriptor = arg as oy.a_2
            ny.a_2.c(String.Companion)
            oy.a_2.a(descriptor, "type", r1_2.b)
            val label = "kotlinx.serialization.Polymorphic<" + ctx.a.m() + ">"
            oy.a_2.a(descriptor, "value", ud.a_2.h(label, oy.j_2.b, *emptyArray<oy.g_2>()))
            descriptor.b = ctx.b
            Unit
        }
        // Ignores the argument and returns a new object built from the target with constant 9.
        8 -> h0_2(target as n2.c_2, 9)
        9 -> FormScrollProviderKt.b(target as f1_2, arg as f0_2)
        10 -> {
            (target as u_2).a(arg as z4.g_2)
            Unit
        }
        // Maps a bank-account collection result onto the stored callback, and does nothing when
        // that callback is null.
        11 -> (target as s_2).let { handle ->
            val result = arg as CollectBankAccountResult
            // For a completed result, RequiresPaymentMethod is reported as Canceled and
            // RequiresConfirmation passes the intent on. Any other status sends nothing.
            if (result is CollectBankAccountResult.Completed) {
                val intent = result.response.intent
                if (intent.status == StripeIntent.Status.RequiresPaymentMethod) {
                    val callback = handle.c as bk.g_2?
                    if (callback != null) {
                        hg.d_2.B(ts.e_2.Canceled, "Bank account collection was canceled.", callback)
                    }
                } else if (intent.status == StripeIntent.Status.RequiresConfirmation) {
                    (handle.c as bk.g_2?)?.a(if (handle.h) ts.j_2.b("paymentIntent", ts.j_2.i(intent as PaymentIntent), null) else ts.j_2.b("setupIntent", ts.j_2.k(intent as SetupIntent), null))
                }
                Unit
            } else {
                when (result) {
                    is CollectBankAccountResult.Cancelled -> {
                        val callback = handle.c as bk.g_2?
                        if (callback != null) {
                            hg.d_2.B(ts.e_2.Canceled, "Bank account collection was canceled.", callback)
                        }
                        Unit
                    }
                    is CollectBankAccountResult.Failed -> {
                        val callback = handle.c as bk.g_2?
                        if (callback != null) {
                            callback.a(ts.f_2.e(ts.e_2.Failed.toString(), result.error))
                        }
                        Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        12 -> {
            (target as bk.g_2).a(arg as Boolean?)
            Unit
        }
        13 -> (target as qy.y_2).let { entry ->
            val list = arg as oy.a_2
            list.b = entry.c as List<Any?>
            Unit
        }
        // Declares three elements named first, second and third, using the descriptors of
        // restore.a, restore.b and restore.c in that order.
        14 -> (target as s1_2).let { restore ->
            val callback = arg as oy.a_2
            oy.a_2.a(callback, "first", restore.a.descriptor)
            oy.a_2.a(callback, "second", restore.b.descriptor)
            oy.a_2.a(callback, "third", restore.c.descriptor)
            Unit
        }
        15 -> (target as ze.n_2).let { state ->
            val scope = arg as x_2
            val id = scope.c
            val layoutNode = state.d as t0_2
            // The scope's a() runs only after w has been called. That needs k() to be true,
            // non-empty text, and a layout whose d() is non-null; otherwise the scope is left
            // untouched.
            var isNonProgressInput = false
            val pin = layoutNode.k()
            if (pin && layoutNode.n().a.b.length != 0) {
                val textLayout: x0_2? = layoutNode.d
                if (textLayout != null && textLayout.d() != null) {
                    state.w(layoutNode.n(), id, false, r2.s_2.d)
                    isNonProgressInput = true
                }
            }
            if (isNonProgressInput) scope.a()
            Unit
        }
        // Replaces a self-reference with a fixed label. This stops a collection that contains
        // itself from recursing without end in toString.
        16 -> if (arg === (target as AbstractCollection<*>)) "(this Collection)" else arg.toString()
        // Renders an entry as "key=value". A key or value that is the map itself is printed as
        // "(this Map)", so an entry k mapped to the map gives "k=(this Map)".
        17 -> (target as AbstractMap<*, *>).let { map ->
            val entry = arg as Map.Entry<*, *>
            val entryKey = entry.key
            val key = if (entryKey === map) "(this Map)" else entryKey.toString()
            val entryValue = entry.value
            "$key=${if (entryValue !== map) entryValue.toString() else "(this Map)"}"
        }
        18 -> (target as p1_2).a().v0(o1_2.a)
        19 -> (target as i5.c_2).let { obj -> obj.v0(t2_2.a) }
        // Fills in the target state on an interaction whose b is null, keeping its a and c values.
        // Only u4.n_2 and m_2 are handled, and any other input is returned unchanged.
        20 -> (target as q0_2).let { state ->
            var pressed = arg as u4.f_2
            val interaction = pressed.a as u4.c_2?
            if (interaction is u4.n_2 && interaction.b == null) {
                // This copy is the value of the if-expression, so it is what the branch returns.
                u4.f_2.a(pressed, u4.n_2(interaction.a, state, interaction.c), 0, 14)
            } else {
                if (interaction is m_2 && interaction.b == null) {
                    pressed = u4.f_2.a(pressed, m_2(interaction.a, state, interaction.c), 0, 14)
                }
                pressed
            }
        }
        21 -> (target as sy.n_2).let { viewModel ->
            val id = arg as ry.n_2
            viewModel.O(rv.e_2.K0(viewModel.a) as String?, id)
            Unit
        }
        22 -> (target as r_2).let { other -> (arg as p0_2).a == other }
        // Picks a border draw command from the outline kind. Negative, NaN or zero sizes fall
        // through to a fallback command.
        23 -> (target as u1.s_2).let { state ->
            val scope = arg as n3.c_2
            val width = scope.a() * state.r
            val result: n3.g_2
            if (width >= 0.0f && p3.e_2.b(scope.a.c()) > 0.0f) {
                // A multiplier equal to 0 still gives a stroke of 1. Otherwise the stroke is
                // rounded up: a() of 2 with r of 1.5 gives 3.
                val borderWidthStrokeAligned = if (i5.f_2.b(state.r, 0.0f)) 1.0f else kotlin.math.ceil(scope.a() * state.r)
                val halfBorderWidth = kotlin.math.ceil(p3.e_2.b(scope.a.c()) / 2.0f)
                // The stroke is capped at half of b(size), rounded up. If b(size) is 5, the cap is
                // ceil(2.5) = 3, the stroke is min(3, 3) = 3, and the inset is 1.5.
                val minBorderWidth = kotlin.math.min(borderWidthStrokeAligned, halfBorderWidth)
                val inset = minBorderWidth / 2.0f
                // Offsets and sizes are packed as two floats in one long
                val insetTopLeft = (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL)
                val insetRight = Float.fromBits((scope.a.c() shr 32).toInt()) - minBorderWidth
                val insetBottom = Float.fromBits((scope.a.c() and 0xffffffffL).toInt()) - minBorderWidth
                // The inset size is the draw width and height each reduced by the stroke, packed
                // with width high and height low.
                val insetSize = (insetRight.toRawBits().toLong() shl 32) or (insetBottom.toRawBits().toLong() and 0xffffffffL)
                val doubledBorderWidth = minBorderWidth * 2.0f
                // True when twice the stroke exceeds b(size). In that case the branches fill the
                // whole shape instead of building an inner path.
                val insetWidth = doubledBorderWidth > p3.e_2.b(scope.a.c())
                val glow = state.t.a(scope.a.c(), scope.a.layoutDirection, scope)
                // The outline class decides the path: i0_2 takes the mask route, k0_2 the rounded
                // route, and j0_2 the rectangle route.
                if (glow is i0_2) {
                    val brush = state.s
                    val pc = glow.f
                    if (insetWidth) {
                        result = scope.b(g2.g_2(27, glow, brush))
                    } else {
                        val colorFilter: l_2?
                        val config: Int
                        // Having a brush switches on a color filter and mask config 1. Without
                        // one, the filter is null and the config is 0.
                        if (brush != null) {
                            colorFilter = l_2(q3.s_2.b(1.0f, 14, brush.a), 5)
                            config = 1
                        } else {
                            colorFilter = null
                            config = 0
                        }
                        val bounds = pc.c()
                        val top = bounds.b
                        val left = bounds.a
                        if (state.q == null) state.q = o_2()
                        val item = state.q!!
                        var outerPath = item.d
                        if (outerPath == null) {
                            outerPath = q3.j_2.a()
                            item.d = outerPath
                        }
                        // The cached path is reset and refilled with the bounds rectangle, then
                        // combined with the outline path in mode 0.
                        outerPath.f()
                        val direction = q3.m0_2.CounterClockwise
                        val leftD = bounds.a
                        val bottomD = bounds.d
                        val rightD = bounds.c
                        val topD = bounds.b
                        if (leftD.isNaN() || topD.isNaN() || rightD.isNaN() || bottomD.isNaN()) {
                            q3.j_2.c("Invalid rectangle, make sure no value is NaN")
                        }
                        if (outerPath.b == null) outerPath.b = RectF()
                        outerPath.b!!.set(leftD, topD, rightD, bottomD)
                        val androidPath: Path = outerPath.a
                        androidPath.addRect(outerPath.b!!, q3.j_2.b(direction))
                        outerPath.e(outerPath, pc, 0)
                        val arguments = Ref.ObjectRef<q3.e_2>()
                        val requiredSize = (kotlin.math.ceil(bounds.c - left).toInt().toLong() shl 32) or
                            (kotlin.math.ceil(bounds.d - top).toInt().toLong() and 0xffffffffL)
                        val entry = state.q!!
                        val currentMask = entry.a
                        val currentCanvas = entry.b
                        val densityBucle5 = if (currentMask != null) e0_2(currentMask.a()) else null
                        // True when the cached mask's config value is 0 or equals the wanted
                        // config. It is false when no mask is cached.
                        val densityMismatch = if (densityBucle5 == null || densityBucle5.a != 0) {
                            val maskConfig = if (currentMask != null) e0_2(currentMask.a()) else null
                            maskConfig != null && config == maskConfig.a
                        } else {
                            true
                        }
                        // Reuse the cached mask only if it is large enough and has the right config
                        val mask: q3.e_2
                        val maskCanvas: q3.b_2
                        // The size check uses the draw size, while a new mask is allocated at
                        // requiredSize: the bounds width and height rounded up.
                        if (currentMask != null && currentCanvas != null &&
                            !(Float.fromBits((scope.a.c() shr 32).toInt()) > currentMask.a.width.toFloat()) &&
                            !(Float.fromBits((scope.a.c() and 0xffffffffL).toInt()) > currentMask.a.height.toFloat()) &&
                            densityMismatch
                        ) {
                            mask = currentMask
                            maskCanvas = currentCanvas
                        } else {
                            mask = a0_2.e((requiredSize shr 32).toInt(), (requiredSize and 0xffffffffL).toInt(), config)
                            entry.a = mask
                            maskCanvas = a0_2.a(mask)
                            entry.b = maskCanvas
                        }
                        var drawScopeHolder = entry.c
                        if (drawScopeHolder == null) {
                            drawScopeHolder = s3.b_2()
                            entry.c = drawScopeHolder
                        }
                        val drawContext = drawScopeHolder.b
                        val drawParams = drawScopeHolder.a
                        val drawScope: s3.d_2 = drawScopeHolder
                        val canvasSize = yn.c_2.R(requiredSize)
                        val layoutDirection = scope.a.layoutDirection
                        val previousDensity = drawParams.a
                        val previousLayoutDirection = drawParams.b
                        val previousCanvas = drawParams.c
                        val previousSize = drawParams.d
                        // Points the shared draw scope at the mask canvas. The old density,
                        // direction, canvas and size are saved above and put back after drawing.
                        drawParams.a = scope
                        drawParams.b = layoutDirection
                        drawParams.c = maskCanvas
                        drawParams.d = canvasSize
                        maskCanvas.r()
                        s3.d_2.z(drawScope, q3.s_2.b, canvasSize, 0.0f, null, 58)
                        // Shifts drawing so the bounds' top-left lands at the mask origin. The
                        // finally block undoes the shift even if drawing throws.
                        val translateLeft = -left
                        val translateTop = -top
                        (drawContext.b as o0_2).u(translateLeft, translateTop)
                        try {
                            s3.d_2.i(drawScope, glow.f, brush, 0.0f, s3.h_2(doubledBorderWidth, 0, 0.0f, 0, 30), 52)
                            val drawWidth = Float.fromBits((drawScope.c() shr 32).toInt())
                            // Grows the drawing by one pixel on each axis: a width of 100 scales
                            // by 101/100 = 1.01 around the pivot.
                            val scaleX = (drawWidth + 1f) / Float.fromBits((drawScope.c() shr 32).toInt())
                            val scaleY = (Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) + 1f) /
                                Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
                            val pivot = drawScope.M()
                            val previousDrawSize = drawContext.o()
                            drawContext.k().r()
                            try {
                                (drawContext.b as o0_2).t(scaleX, scaleY, pivot)
                                s3.d_2.i(drawScope, outerPath, brush, 0.0f, null, 28)
                            } finally {
                                // Restores the canvas and draw size in finally, so a failing draw
                                // leaves no scale behind.
                                drawContext.k().n()
                                drawContext.w(previousDrawSize)
                            }
                        } finally {
                            (drawContext.b as o0_2).u(-translateLeft, -translateTop)
                        }
                        maskCanvas.n()
                        drawParams.a = previousDensity
                        drawParams.b = previousLayoutDirection
                        drawParams.c = previousCanvas
                        drawParams.d = previousSize
                        // Prepares the finished mask bitmap, then hands it to the draw command
                        // through the ObjectRef.
                        mask.a.prepareToDraw()
                        arguments.element = mask
                        result = scope.b(u1.r_2(bounds, arguments, requiredSize, colorFilter))
                    }
                } else if (glow is k0_2) {
                    val brush = state.s
                    val pc = glow.f
                    if (x0.e_2.y(pc)) {
                        val dropShadow = pc.e
                        val phase = s3.h_2(minBorderWidth, 0, 0.0f, 0, 30)
                        result = scope.b(u1.q_2(insetWidth, brush, dropShadow, inset, minBorderWidth, insetTopLeft, insetSize, phase))
                    } else {
                        if (state.q == null) state.q = o_2()
                        val item = state.q!!
                        var outerPath = item.d
                        if (outerPath == null) {
                            outerPath = q3.j_2.a()
                            item.d = outerPath
                        }
                        outerPath.f()
                        q3.g_2.b(outerPath, pc)
                        if (!insetWidth) {
                            val insetPath = q3.j_2.a()
                            // The inner rectangle runs from the stroke width up to the outline's
                            // extent minus the stroke. Its corner radii are passed as top-left,
                            // top-right, bottom-right, bottom-left.
                            val innerWidth = pc.b() - minBorderWidth
                            val innerHeight = pc.a() - minBorderWidth
                            val topLeftRadius = u1.m_2.o(pc.e, minBorderWidth)
                            val topRightRadius = u1.m_2.o(pc.f, minBorderWidth)
                            val bottomLeftRadius = u1.m_2.o(pc.h, minBorderWidth)
                            val bottomRightRadius = u1.m_2.o(pc.g, minBorderWidth)
                            q3.g_2.b(
                                insetPath,
                                p3.d_2(
                                    minBorderWidth,
                                    minBorderWidth,
                                    innerWidth,
                                    innerHeight,
                                    topLeftRadius,
                                    topRightRadius,
                                    bottomRightRadius,
                                    bottomLeftRadius
                                )
                            )
                            // Combines the inner path with the outer one in mode 0, forming the
                            // ring that is drawn.
                            outerPath.e(outerPath, insetPath, 0)
                        }
                        result = scope.b(g2.g_2(26, outerPath, brush))
                    }
                } else {
                    if (glow !is j0_2) throw NoWhenBranchMatchedException()
                    val brush = state.s
                    // A filled border starts at the origin with the full size and phase s3.g_2.a.
                    // Otherwise it starts at the inset with the inset size and a stroke of the
                    // capped width.
                    val pattern = if (insetWidth) 0L else insetTopLeft
                    val size = if (insetWidth) scope.a.c() else insetSize
                    val phase: s3.e_2 = if (insetWidth) s3.g_2.a else s3.h_2(minBorderWidth, 0, 0.0f, 0, 30)
                    result = scope.b(u1.p_2(brush, pattern, size, phase))
                }
            } else {
                result = scope.b(y1_2(19))
            }
            result
        }
        24 -> (target as u1.f0_2).let { factory ->
            if (factory.v) factory.w.invoke()
            Unit
        }
        25 -> {
            val px = arg as Float
            (target as c2_2).let { node ->
                val scrollState = node.a
                // Adds the fraction left over from the last call before clamping to the range from
                // 0 to e.h().
                val delta = scrollState.h() + px + node.f
                val rounded = delta.coerceIn(0.0f, node.e.h().toFloat())
                val withinBounds = delta == rounded
                val scrolled = rounded - scrollState.h()
                val updated = Math.round(scrolled)
                scrollState.i(scrollState.h() + updated)
                // Applies whole pixels and keeps the rest. From position 10, a delta of 2.6 moves
                // to 13, stores -0.4, and returns 2.6. A clamped move returns the clamped amount
                // instead of px.
                node.f = scrolled - updated
                if (!withinBounds) scrolled else px
            }
        }
        26 -> {
            ((target as v2.h0_2) as v2.a0_2).b(arg)
            Unit
        }
        // Wraps the completion cause in a cancellation exception, then updates the recomposer's
        // fields while holding its lock object c.
        27 -> (target as l2_2).let { recomposer ->
            val e = arg as Throwable?
            val exception: CancellationException = yx.i0_2.a("Recomposer effect job completed", e)
            synchronized(recomposer.c) {
                val shared = recomposer.d
                // With d present, the state becomes ShuttingDown, d is cancelled, r is cleared,
                // and a g2_2 handler is attached. Otherwise the exception is stored in e and the
                // state becomes ShutDown.
                if (shared != null) {
                    recomposer.u.k(h2_2.ShuttingDown)
                    shared.a(exception)
                    recomposer.r = null
                    shared.g(g2_2(0, recomposer, e))
                } else {
                    recomposer.e = exception
                    recomposer.u.k(h2_2.ShutDown)
                }
            }
            Unit
        }
        28 -> (target as l1_2).let { view ->
            view.i(arg as Float)
            Unit
        }
        else -> (target as v2.m1_2).let { container ->
            val value = arg as Int
            container.i(value)
            Unit
        }
    }
}
