package app.callbacks3

import app.model.shared.ConsentTypeDto
import com.branerix.mobile.model.domain.ConsentParty
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's consent choices as stored: each category with its parties.
 */
interface ConsentDatasource {
    val consentTypes: MutableStateFlow<List<ConsentTypeDto>>

    /** Whether the stored choices grant [consentParty]; false while its category or party is missing. */
    fun hasConsent(consentParty: ConsentParty): Boolean
}
