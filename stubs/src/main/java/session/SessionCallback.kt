// Stand-in for a Compose text-input session callback (renamed name).
package session

class SessionCallback(val owner: platform.InputSessionOwner, val kind: Int)
