// Stand-in for the scanner plugin's detection speed (renamed).
package app.scanner

enum class ScanSpeed {
    NORMAL
}
