/*
 * Constructs four IntentLink values, each with a German label and an empty map, when the object is
 * first initialized.
 */
package app.config

import com.branerix.mobile.model.api.response.IntentLink

object FilterChipDefaults {
    init {
        IntentLink("Inserate bis 4.000€", emptyMap())
        IntentLink("Neu/ungetragen", emptyMap())
        IntentLink("Gebraucht", emptyMap())
        IntentLink("Sofort verfügbar", emptyMap())
    }
}
