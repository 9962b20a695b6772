// Stand-in for an obfuscated audio-routing class (q7.d_2): a plain declaration.
package q7

class d_2
