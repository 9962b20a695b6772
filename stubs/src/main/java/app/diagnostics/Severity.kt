// Stand-in for a library log severity (renamed name).
package app.diagnostics

enum class Severity { INFO, WARN, ERROR }
