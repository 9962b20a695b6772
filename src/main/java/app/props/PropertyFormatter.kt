/*
 * Formats a KeyValue as its key, then " = ", then its value, so key "a" and value "1" give "a =
 * 1".
 */
package app.props

import properties.KeyValue

object PropertyFormatter : Function1<KeyValue,String?> {
    override fun invoke(propertyValue: KeyValue): String {
        val key = propertyValue.key;
        return key.plus(" = ").plus(propertyValue.value);
    }
}
