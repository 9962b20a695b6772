// Stand-in for Compose's PopupLayout (renamed name).
package popup

interface PopupLayout {
    fun setPositionProvider(provider: PositionProvider)
    fun updatePosition()
}
