// Stand-in for Compose's Placeable (renamed name).
package layout

interface LayoutElement
