// Stand-in for an appcompat action-mode callback (renamed name).
package app.support

interface ActionCallback
