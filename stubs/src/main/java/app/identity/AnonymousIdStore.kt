// Stand-in for the Datadog SDK's anonymous-id store (renamed name).
package app.identity

open class AnonymousIdStore(@JvmField val readStore: Any?, @JvmField val writeStore: Any?)
