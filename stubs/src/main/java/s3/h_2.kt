// Stands in for an obfuscated UI-toolkit stroke draw style (s3.h): width, miter, cap, join.
package s3

class h_2(val a: Float, val b: Float, val c: Int, val d: Int) : e_2()
