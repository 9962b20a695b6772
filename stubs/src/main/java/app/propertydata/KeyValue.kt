// Stands in for the map SDK's style property pair (renamed library name; the map SDK is not served).
package app.propertydata

class KeyValue(val key: String, val value: Any?)
