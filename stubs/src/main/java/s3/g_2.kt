// Stands in for an obfuscated UI-toolkit fill draw style (s3.g): a plain declaration.
package s3

object g_2 : e_2()
