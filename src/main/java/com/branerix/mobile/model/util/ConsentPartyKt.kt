/*
 * Looks up the party's group by type id, then the party by id; false if either is absent.
 */
package com.branerix.mobile.model.util

import app.model.shared.ConsentTypeDto
import com.branerix.mobile.model.domain.ConsentParty

fun List<ConsentTypeDto>.hasConsent(consentParty: ConsentParty): Boolean {
    return find { it.id == consentParty.type.id }?.parties?.find { it.id == consentParty.id }?.hasConsent ?: false
}
