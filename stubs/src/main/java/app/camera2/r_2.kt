// Stand-in for an obfuscated value (app.camera2.r_2, no real class): a plain declaration.
package app.camera2

class r_2
