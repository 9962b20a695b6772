// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.ui.menu

/** The anchor of each state the sheet can settle in. */
class SheetAnchors(@JvmField val positions: Map<ExpansionState, Float>)
