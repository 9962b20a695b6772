// Stands in for an obfuscated UI-toolkit draw style base (s3.e): a plain declaration.
package s3

abstract class e_2
