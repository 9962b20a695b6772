// Stand-in for a Compose disposable effect result (renamed name).
package effects

class EffectDisposal(val kind: Int, val first: Any?, val second: Any?)
