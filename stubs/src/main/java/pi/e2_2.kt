// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pi

enum class e2_2(@JvmField val json: String) { ANDROID("android"), IOS("ios"), BROWSER("browser"), FLUTTER("flutter"), REACT_NATIVE("react_native") }
