/*
 * Renders a KeyValue as "key = value" through one shared formatter usable as a (KeyValue) ->
 * CharSequence.
 */
package app.properties

import app.propertydata.KeyValue

class PropertyFormatter private constructor() : Function1<KeyValue, CharSequence> {
    override fun invoke(propertyValue: KeyValue): CharSequence {
        return "${propertyValue.key} = ${propertyValue.value}"
    }

    companion object {
        val formatter = PropertyFormatter()
    }
}
