// Stand-in for Compose's Modifier (renamed name).
package graphics

interface ModifierChain {
    fun then(other: ModifierChain): ModifierChain
}
