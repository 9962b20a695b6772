// Stand-in for an obfuscated Compose node (m2.a_2, no real class): a plain declaration.
package m2

open class a_2 : j4.m2_2()
