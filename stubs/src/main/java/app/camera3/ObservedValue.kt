// Stand-in for an observed value (renamed): a plain declaration.
package app.camera3

interface ObservedValue
