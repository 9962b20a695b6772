// Stands in for the library's string-builder helper (renamed library name).
package app.util

fun appendAndBuild(sb: StringBuilder, value: Int, suffix: String): String =
    sb.append(value).append(suffix).toString()
