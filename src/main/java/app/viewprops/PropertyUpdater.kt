/*
 * Copies one named property onto a payment view, with the view type chosen by the kind fixed at
 * construction. Each key casts the view to that type and converts the raw value before calling its
 * setter. Strings are cast directly, booleans fall back to false when null, object-like values go
 * through ParserUtils.asJsonObjectOrNull wrapped in a JsonValueWrapper, and network lists keep
 * only Int elements. Keys a branch does not list are ignored. A view that does not match the kind
 * throws ClassCastException.
 */
package app.viewprops

import android.view.View
import app.jsonutil.ParserUtils
import payments.CardFieldView
import payments.CardFormView
import payments.CompanyFormView
import plugin.activity.JsonArrayWrapper
import plugin.activity.JsonValueWrapper
import viewdelegate.PropertyDelegate

// kind selects the view type: 2 = company form, 3 = card field, anything else = card form
class PropertyUpdater(
    manager: Any?, val kind: Int
) : PropertyDelegate(manager) {
    /**
     * A value of the wrong type, such as a String for a boolean key, also fails its cast rather
     * than being skipped.
     */
    override fun applyProperty(view: View?, key: String, value: Any?) {
        when (kind) {
            // The company form accepts only companyName and formStyle.
            2 -> {
                when (key) {
                    "companyName" -> (view as CompanyFormView).setCompanyName(value as String?)
                    "formStyle" -> (view as CompanyFormView).setFormStyle(ParserUtils.asJsonObjectOrNull(JsonValueWrapper(value)))
                }
            }
            // The card field adds countryCode and onBehalfOf over the card form; a null
            // preferredNetworks value passes null, and a list like [1, "x", 2] becomes [1, 2].
            3 -> {
                when (key) {
                    "preferredNetworks" -> (view as CardFieldView).setPreferredNetworks((value as JsonArrayWrapper?)?.d()?.filterIsInstance<Int>()?.let { lst -> ArrayList(lst) })
                    "countryCode" -> (view as CardFieldView).setCountryCode(value as String?)
                    "cardStyle" -> (view as CardFieldView).setCardStyle(ParserUtils.asJsonObjectOrNull(JsonValueWrapper(value)))
                    "onBehalfOf" -> (view as CardFieldView).setOnBehalfOf(value as String?)
                    "disabled" -> (view as CardFieldView).setDisabled(value as Boolean? ?: false)
                    "postalCodeEnabled" -> (view as CardFieldView).setPostalCodeEnabled(value as Boolean? ?: false)
                    "placeholders" -> (view as CardFieldView).setPlaceHolders(ParserUtils.asJsonObjectOrNull(JsonValueWrapper(value)))
                    "autofocus" -> (view as CardFieldView).setAutofocus(value as Boolean? ?: false)
                    "dangerouslyGetFullCardDetails" -> (view as CardFieldView).setDangerouslyGetFullCardDetails(
                        value as Boolean? ?: false)
                }
            }
            else -> {
                // The card form is the only branch taking defaultValues, and it ignores
                // countryCode and onBehalfOf.
                when (key) {
                    "preferredNetworks" -> (view as CardFormView).setPreferredNetworks((value as JsonArrayWrapper?)?.d()?.filterIsInstance<Int>()?.let { lst -> ArrayList(lst) })
                    "cardStyle" -> (view as CardFormView).setCardStyle(ParserUtils.asJsonObjectOrNull(JsonValueWrapper(value)))
                    "disabled" -> (view as CardFormView).setDisabled(value as Boolean? ?: false)
                    "postalCodeEnabled" -> (view as CardFormView).setPostalCodeEnabled(value as Boolean? ?: false)
                    "defaultValues" -> (view as CardFormView).setDefaultValues(ParserUtils.asJsonObjectOrNull(JsonValueWrapper(value)))
                    "placeholders" -> (view as CardFormView).setPlaceHolders(ParserUtils.asJsonObjectOrNull(JsonValueWrapper(value)))
                    "autofocus" -> (view as CardFormView).setAutofocus(value as Boolean? ?: false)
                    "dangerouslyGetFullCardDetails" -> (view as CardFormView).setDangerouslyGetFullCardDetails(
                        value as Boolean? ?: false)
                }
            }
        }
    }
}
