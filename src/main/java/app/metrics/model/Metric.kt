/*
 * An internal event made of a message and a map of extra properties, compared by value on both
 * fields.
 */
package app.metrics.model

internal class Metric(
    val additionalProperties: LinkedHashMap<String, Any?>,
    val message: String
): InternalEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Metric) {
            return false
        }
        return message == other.message && additionalProperties == other.additionalProperties
    }

    override fun hashCode(): Int {
        // Matches equals, which compares the same two fields. Map equality ignores insertion
        // order, so two maps with the same entries in a different order still hash alike.
        return additionalProperties.hashCode() + message.hashCode() * 31
    }

    override fun toString(): String {
        return "Metric(message=$message, additionalProperties=$additionalProperties)"
    }
}
