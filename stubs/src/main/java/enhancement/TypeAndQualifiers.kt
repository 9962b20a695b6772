// Stand-in for kotlin-reflect's TypeAndDefaultQualifiers (renamed name).
package enhancement

class TypeAndQualifiers(@JvmField val type: Any?, @JvmField val defaultQualifiers: Any?, @JvmField val typeParameter: Any?)
