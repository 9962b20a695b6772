/*
 * Plain holder pairing a nullable name with a required prerequisiteId; equality is by identity.
 */
package settings

class Dependency(
    val name: String?,
    val prerequisiteId: String
)
