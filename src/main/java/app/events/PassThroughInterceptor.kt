package app.events

/**
 * An interceptor that doesn't do anything.
 */
internal class PassThroughInterceptor : JsonConverter {

    override fun convert(event: Any): Any = event

    /**
     * All instances are equal, so hashCode returns one shared constant to stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is PassThroughInterceptor

    override fun hashCode(): Int = 0
}
