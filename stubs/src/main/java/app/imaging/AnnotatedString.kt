// Stand-in for a Glide transformation (renamed name).
package app.imaging

class AnnotatedString
