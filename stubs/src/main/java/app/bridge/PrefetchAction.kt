// Stand-in for the scanner plugin's no-camera exception (renamed).
package app.bridge

class PrefetchAction : Exception()
