// Stand-in for the Datadog SDK's DataConstraints.validateAttributes (renamed name).
package validation

fun constraints.AttributeConstraints.validateAttributes(
    attributes: Map<String, Any?>,
    keyPrefix: String? = null,
    attributesGroupName: String? = null,
): MutableMap<String, Any?> = LinkedHashMap(attributes)
