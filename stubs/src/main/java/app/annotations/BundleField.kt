// Stand-in for a library field annotation (renamed name).
package app.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class BundleField
