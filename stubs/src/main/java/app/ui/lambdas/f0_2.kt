// Stand-in for an obfuscated Compose lambda (app.ui.lambdas.f0_2, no real class): a plain declaration.
package app.ui.lambdas

class f0_2
