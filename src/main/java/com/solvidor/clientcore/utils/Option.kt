/*
 * Optional value type with None and Some cases, plus helpers to transform, compare and extract the
 * wrapped value. Option.of maps null to None, whereas the some() extension wraps even null in
 * Some, so Some(null) can exist and the helpers treat it as present.
 */
package com.solvidor.clientcore.utils

import com.solvidor.clientcore.core.actions.OptionSerializer
import com.solvidor.clientcore.core.api.errors.SolvidorError
import com.solvidor.clientcore.core.api.errors.SolvidorErrorType
import kotlinx.serialization.Serializable

@Serializable(OptionSerializer::class)
sealed class Option<out T> {
    class None<T> : Option<T>()
    data class Some<T>(val value: T) : Option<T>()

    fun <R> contains(value: R): Boolean {
        return when (this) {
            is None -> false
            is Some -> this.value == value
        }
    }

    override fun equals(other: Any?): Boolean {
        // All None instances are equal regardless of type parameter, so a freshly built None()
        // compares equal to any other None.
        val otherNone = other as? None<*>
        val otherSome = other as? Some<*>

        return when {
            otherNone is None<*> -> this is None
            otherSome is Some<*> -> this is Some && this.value == otherSome.value
            else -> false
        }
    }

    /**
     * Some(null) also hashes to 0, the same as None, though the two are not equal.
     */
    override fun hashCode(): Int {
        return when (this) {
            is None -> 0
            is Some -> value.hashCode()
        }
    }

    fun <R> map(f: (T) -> R): Option<R> {
        return when (this) {
            is None -> None()
            is Some -> Some(f(this.value))
        }
    }

    /**
     * A Some holding null is returned as Some(null) without calling f, so mapping a Some never
     * yields None.
     */
    fun <R> mapNotNull(f: (T) -> R): Option<R> {
        return when (this) {
            is None -> None()
            is Some -> if (this.value != null) Some(f(this.value)) else null.some()
        }
    }

    /**
     * Unlike mapOrElse, the fallback o is already evaluated by the caller before this runs.
     */
    fun <R> mapOr(o: R, f: (T) -> R): R {
        return when (this) {
            is None -> o
            is Some -> f(this.value)
        }
    }

    fun <R> mapOrElse(default: () -> R, f: (T) -> R): R {
        return when (this) {
            is None -> default()
            is Some -> f(this.value)
        }
    }

    fun orNull(): T? {
        return when (this) {
            is None -> null
            is Some -> this.value
        }
    }

    /**
     * Throws an INTERNAL_ERROR SolvidorError on None, so use unwrapOr or orNull where absence is
     * expected.
     */
    fun unwrap(): T {
        return when (this) {
            is None -> throw SolvidorError(SolvidorErrorType.INTERNAL_ERROR, message = "Called unwrap on None")
            is Some -> this.value
        }
    }

    fun unwrapOr(o: @UnsafeVariance T): T {
        return when (this) {
            is None -> o
            is Some -> this.value
        }
    }

    companion object {
        fun <T> of(value: T) = if (value == null) None<T>() else Some(value)
    }
}

fun <T> none(): Option<T> = Option.None()

@Suppress("UNCHECKED_CAST")
fun <T> T?.some(): Option<T> = Option.Some(this as T)
