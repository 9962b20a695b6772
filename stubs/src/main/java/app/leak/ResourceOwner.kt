// Stand-in for a library resource owner (renamed name).
package app.leak

open class ResourceOwner
