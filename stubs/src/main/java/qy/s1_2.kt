// Stand-in for an obfuscated triple serializer (qy.s1_2, no real class): a plain declaration.
package qy

class s1_2(@JvmField val a: Part, @JvmField val b: Part, @JvmField val c: Part) {
    class Part(@JvmField val descriptor: Any?)
}
