// Stand-in for an obfuscated Compose draw style (s3.e_2, no real class): a plain declaration.
package s3

open class e_2
