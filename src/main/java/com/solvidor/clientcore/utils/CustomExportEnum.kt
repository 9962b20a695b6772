/*
 * Parameterless marker annotation that can be applied only to classes.
 */
package com.solvidor.clientcore.utils

@Target(AnnotationTarget.CLASS)
internal annotation class CustomExportEnum
