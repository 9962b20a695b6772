package com.solvidor.clientcore.core.api

/** The name a member keeps in a JavaScript build; it means nothing on the JVM. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class JsName(val name: String)
