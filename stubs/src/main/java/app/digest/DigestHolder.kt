// Stand-in for a library digest holder (renamed name).
package app.digest

class DigestHolder(@JvmField val digest: java.security.MessageDigest)
