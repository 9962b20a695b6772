// Stand-in for a library app-bar state (renamed name).
package app.activity

open class AppBarActions
