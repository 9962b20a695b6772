// Stand-in for Glide's Priority (renamed name).
package app.imaging

enum class Priority { IMMEDIATE, HIGH, NORMAL, LOW }
