// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package wy

class v_2(@JvmField val tlsVersion: u0, @JvmField val cipherSuite: i_2, @JvmField val localCertificates: List<java.security.cert.Certificate>, @JvmField val peerCertificates: Any?)
