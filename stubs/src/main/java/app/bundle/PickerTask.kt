// Stand-in for the image-picker plugin's picker task (renamed name).
package app.bundle

open class PickerTask(@JvmField val plugin: Plugin) {
    open class Plugin(@JvmField val context: android.content.Context)
}
