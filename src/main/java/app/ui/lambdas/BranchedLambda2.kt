/*
 * Packs nine two-argument callbacks into one class: the constructor's branch number picks which
 * body invoke runs, and target holds the single captured object that the body casts to the type it
 * needs. Most branches treat the arguments as a Composer and an Int of change flags, and either
 * compose content or hand off to a content holder. One branch combines modifiers, one forwards an
 * index and scope state to a reader, and one writes an event through a strategy and reports the
 * outcome through callbacks. A branch paired with the wrong kind of target fails with
 * ClassCastException at its first cast.
 */
package app.ui.lambdas

import androidx.appcompat.widget.i3_2
import androidx.compose.ui.platform.ComposeView
import composable.ComposeContent
import context.RequestContext
import event.Payload
import feature.PluginBinding
import app.parcel.SdkUtils
import log.LogUtils
import logging.LogLevel
import logging.LogTarget
import messages.MessageLambdas
import modifier.ComposeModifier
import modifier.EmptyModifier
import modifier.Item
import modifier.ModifierRegistry
import modifier.ProviderElement
import node.UiNode
import reader.StreamReader
import runtime.ComposeStateRef
import runtime.Composables
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import semantics.ScopeState
import semantics.SemanticsModifiers
import slot.ComposableSlot
import viewhost.ActionBarHolder
import viewhost.ContentHolder
import viewhost.HostCallbacks
import writer.Policy
import writer.PrefetchStrategy
import writer.SkipStrategy
import writer.WriterState

import kotlin.jvm.internal.Lambda

/**
 * target is cast differently per branch: a list of composable lambdas, a slot, a Composer,
 * content, a view, a reader, an event object, a state reference or a holder.
 */
public class BranchedLambda2(
    public val target: Any?,
    public val branch: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    public constructor(target: Any?, ignored: Int, branch: Int) : this(target, branch)

    /**
     * Every branch returns Unit except branch 2, which returns the combined modifier; branch
     * values above 8, or any value outside 0 to 8, run the final action-bar branch.
     */
    override fun invoke(p: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = p as Composer
                val rawChanged = (p2 as Number).toInt()
                // Low two bits equal to 2 mean no parameter changed: rawChanged 2 gives changed
                // false and bit 0 of 0, while rawChanged 1 gives changed true. The content is
                // composed only when shouldSkip returns true; otherwise the whole group is skipped
                // to its end.
                val changed = (rawChanged and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldSkip(rawChanged and 1, changed)) {
                    val lambdas = target as List<*>
                    val size = lambdas.size
                    // Each lambda gets its own reusable node group. The group is opened, then a
                    // node is created through the factory while inserting or the existing one is
                    // reused, the composite key hash is written into it, the lambda composes into
                    // it, and endGroup closes it. These calls must stay in this order and stay
                    // balanced.
                    for (index in 0 until size) {
                        val lambda = lambdas[index] as Function2<Any?, Any?, Any?>
                        val keyHash = composerImpl.compoundKeyHash.hashCode()
                        val factory = UiNode.nodeFactory
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.emitNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        Composables.set(composerImpl, keyHash, UiNode.setCompositeKeyHash)
                        lambda.invoke(composerImpl, 0)
                        composerImpl.endGroup(true)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p as Composer
                (p2 as Number).toInt()
                // The change flags are rebuilt from the constant 7 rather than taken from p2,
                // whose value is only cast.
                ComposableSlotImpl.render(target as ComposableSlot, composer, Composables.updateChangedFlags(7))
                return Unit
            }
            2 -> {
                val modifier = p as ComposeModifier
                // p2 must be an Item. A ProviderElement is first turned into a concrete modifier:
                // its factory is called with the empty modifier, this composer and 0, and the
                // result is resolved through the registry. The combined chain therefore holds the
                // resolved modifier, not the element.
                var other: ComposeModifier = p2 as Item
                val composer = target as Composer
                if (other is ProviderElement) {
                    other = ModifierRegistry.resolve(
                        other.factory.invoke(
                            EmptyModifier.INSTANCE,
                            composer,
                            0
                        ) as ComposeModifier, composer
                    )
                }
                return modifier.combine(other)
            }
            3 -> {
                val composer = p as Composer
                val rawChanged = (p2 as Number).toInt()
                val changed = (rawChanged and 3) != 2
                val composerImpl = composer as ComposerImpl
                // This uses the same change-flag test as branch 0, and the content is invoked with
                // flags 0.
                if (composerImpl.shouldSkip(rawChanged and 1, changed)) {
                    (target as ComposeContent).invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Forwards the composer, with change flags built from 1, to the view's a method.
                val composer = p as Composer
                (p2 as Number).toInt()
                (target as ComposeView).a(composer, Composables.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                // In this branch the arguments are an index and a ScopeState, passed unchanged to
                // the reader's handle.
                val index = (p as Number).toInt()
                val state = p2 as ScopeState
                (target as StreamReader).handle(index, state)
                return Unit
            }
            6 -> {
                val datadogContext = p as RequestContext
                val eventBatchWriter = p2 as WriterState
                val event = target as i3_2
                // Fields a through g are read from the captured event object by cast on every
                // call.
                val policy = event.b as PrefetchStrategy
                val eventIdentity = event.e as Payload?
                if (policy is SkipStrategy) {
                    // A SkipStrategy writes nothing: an INFO message goes to the user target, and
                    // f is called with the identity when one exists.
                    LogUtils.log(
                        (event.a as PluginBinding).internalLogger,
                        LogLevel.INFO,
                        LogTarget.USER,
                        MessageLambdas.skippedWrite,
                        null,
                        false,
                        56
                    )
                    if (eventIdentity != null) {
                        (event.f as Function1<Any?, Any?>).invoke(eventIdentity)
                    }
                } else {
                    try {
                        // write receives the writer, the result of d applied to the request
                        // context, and c. A true result calls g with a non-null identity, and
                        // false calls b with null. Any Exception thrown while building or writing
                        // the event is caught and passed to b.
                        if (policy.write(
                                eventBatchWriter,
                                (event.d as Function1<Any?, Any?>).invoke(datadogContext),
                                event.c as Policy
                            )
                        ) {
                            if (eventIdentity != null) {
                                (event.g as Function1<Any?, Any?>).invoke(eventIdentity)
                            }
                        } else {
                            event.b(null)
                        }
                    } catch (e: Exception) {
                        event.b(e)
                    }
                }
                return Unit
            }
            7 -> {
                val composer = p as Composer
                val rawChanged = (p2 as Number).toInt()
                val changed = (rawChanged and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldSkip(rawChanged and 1, changed)) {
                    // On first composition rememberedValue returns the empty sentinel, so
                    // HostCallbacks.update is stored once and every later recomposition reuses
                    // that same function for the semantics modifier.
                    var remembered: Any? = composerImpl.rememberedValue()
                    if (remembered === ComposerCompanion.empty) {
                        remembered = HostCallbacks.update
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onUpdate = remembered as Function1<Any?, Any?>
                    // The content is read from the state reference each time this branch runs, so
                    // a recomposition picks up its latest value.
                    SdkUtils.ComposeViewHost(
                        SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, onUpdate),
                        (target as ComposeStateRef).value as Function2<Any?, Any?, Any?>,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Branch 8 and the default branch both forward to a holder's content with change
                // flags built from 1.
                val composer = p as Composer
                (p2 as Number).toInt()
                (target as ContentHolder).content(composer, Composables.updateChangedFlags(1))
                return Unit
            }
            else -> {
                val composer = p as Composer
                (p2 as Number).toInt()
                (target as ActionBarHolder).content(composer, Composables.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
