// Stand-in for a library handle (renamed name).
package app.handles

interface Handle
