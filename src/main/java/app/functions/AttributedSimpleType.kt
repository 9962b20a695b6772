package app.functions

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

/**
 * A simple type that carries its own attributes. getAttributes returns these rather than the delegate's
 * attributes.
 */
class AttributedSimpleType(delegate: SimpleType, @get:JvmName("getOwnAttributes") val attributes: TypeAttributes) :
    DelegatingSimpleTypeImpl(delegate) {

    override fun getAttributes(): TypeAttributes = attributes

    // Override to ensure attributes are preserved when the type is modified
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return AttributedSimpleType(delegate, attributes)
    }
}
