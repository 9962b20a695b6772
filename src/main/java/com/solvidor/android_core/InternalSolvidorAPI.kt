/*
 * Marks declarations that callers must explicitly opt in to; the marker is kept at runtime.
 */
package com.solvidor.android_core

@RequiresOptIn
@Retention(AnnotationRetention.RUNTIME)
annotation class InternalSolvidorAPI
