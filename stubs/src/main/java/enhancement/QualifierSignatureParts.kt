// Stand-in for kotlin-reflect's SignatureParts (renamed name).
package enhancement

open class QualifierSignatureParts(
    @JvmField val applicabilityType: kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType?,
    private val resolver: Resolver,
) {
    interface Resolver {
        fun c(annotation: Any?, name: Any?): Any?
        fun a(target: Any, flag: Boolean): Iterable<String>
    }

    fun qualifierResolver(): Resolver = resolver
}
