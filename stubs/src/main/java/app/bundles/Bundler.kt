// Stand-in for a library bundler (renamed name).
package app.bundles

open class Bundler
