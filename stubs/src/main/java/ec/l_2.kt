// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package ec

/** A state saver; a plain declaration. */
class l_2
