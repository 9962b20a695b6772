// Stand-in for Compose's word iterator (renamed name).
package wordbreak

interface WordBreaker {
    fun preceding(offset: Int): Int
    fun following(offset: Int): Int
}
