// Stand-in for a Compose popup disposable (renamed name).
package popup

class PopupDisposal(val kind: Int)
