// Stand-in for Compose's lazy-list scope (renamed name): the receiver screens are added to.
package app.pager

interface ScreenScope
