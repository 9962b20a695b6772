/*
 * Provides two shared callbacks selected by opcode. emptyContent composes nothing and only decides
 * whether to skip its group, while ignoreNodeUpdate accepts a layout node and a slot and does
 * nothing beyond checking their types.
 */
package app.ui.lambdas

import node.LayoutNode
import runtime.Composer
import runtime.ComposerImpl

import kotlin.jvm.internal.Lambda

public class ContentLambda2(
    arity: Int,
    public val opcode: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (opcode) {
            0 -> {
                val composer = p1 as Composer
                val rawChanged = (p2 as Number).toInt()
                val changed = (rawChanged and 3) != 2
                val composerImpl = composer as ComposerImpl
                // Unlike the composable branches in BranchedLambda2, this skips to the group end
                // when shouldSkip returns false, and otherwise emits nothing.
                if (!composerImpl.shouldSkip(rawChanged and 1, changed)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val layoutNode = p1 as LayoutNode
                val composeNodeSlot = p2 as ComposeNodeSlot
                return Unit
            }
        }
    }

    public companion object {
        @JvmField
        public val emptyContent: ContentLambda2 = ContentLambda2(2, 0)

        @JvmField
        public val ignoreNodeUpdate: ContentLambda2 = ContentLambda2(2, 1)
    }
}
