// Stand-in for an obfuscated Compose draw lambda (s1.y1_2, no real class): a plain declaration.
package s1

class y1_2(val kind: Int)
