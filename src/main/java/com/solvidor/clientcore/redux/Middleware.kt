/*
 * Chains middleware so the first argument wraps all others and sees each action first.
 */
package com.solvidor.clientcore.redux

fun compose(
    vararg d: ((Action<*>) -> Action<*>) -> ((Action<*>) -> Action<*>)
): (((Action<*>) -> Action<*>)) -> ((Action<*>) -> Action<*>) = { next ->
    d.reversed().fold(next) { x, acc ->
        acc(x)
    }
}
