/*
 * A fill-type map layer with a fixed id; init stores the given source on the base Layer.
 */
package app.style.layer

import app.properties.Layer

class FillLayer(private val layerId: String, sourceId: String) : Layer() {

    init {
        this.sourceId = sourceId
    }

    override fun getLayerId(): String {
        return layerId
    }

    override fun getType(): String {
        return "fill"
    }

}
