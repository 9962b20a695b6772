/*
 * Zero-argument providers picked by opcode: only opcode 1 builds a new LayoutNode, with argument
 * 2, on every call, while 0 and all other values return null.
 */
package app.ui.lambdas

import node.LayoutNode

import kotlin.jvm.internal.Lambda

public class ProviderLambda(
    arity: Int,
    public val opcode: Int
) : Lambda<Any?>(arity), Function0<Any?> {

    public override fun invoke(): Any? {
        return when (opcode) {
            0 -> null
            1 -> LayoutNode(2)
            else -> null
        }
    }

    public companion object {
        @JvmField
        public val nullProvider: ProviderLambda = ProviderLambda(0, 0)

        @JvmField
        public val nodeProvider: ProviderLambda = ProviderLambda(0, 1)

        /**
         * Opcode 2 reaches the else branch, so this provider also returns null.
         */
        @JvmField
        public val emptyProvider: ProviderLambda = ProviderLambda(0, 2)
    }
}
