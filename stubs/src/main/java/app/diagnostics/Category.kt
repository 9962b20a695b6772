// Stand-in for a library log category (renamed name).
package app.diagnostics

enum class Category { USER, MAINTAINER }
