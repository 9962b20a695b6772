// Stand-in for an obfuscated WorkManager result class (no real class of this name).
package androidx.work

class o_2
