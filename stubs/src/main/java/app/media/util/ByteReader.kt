// Stand-in for the player's byte buffer (renamed): a plain declaration.
package app.media.util

class ByteReader
