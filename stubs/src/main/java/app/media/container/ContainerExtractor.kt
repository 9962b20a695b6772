// Stand-in for the player's container extractor (renamed): a plain declaration.
package app.media.container

class ContainerExtractor {
    @JvmField var captionOutputs: Any? = null
}
