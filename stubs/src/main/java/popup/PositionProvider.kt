// Stand-in for Compose's PopupPositionProvider (renamed name).
package popup

interface PositionProvider
