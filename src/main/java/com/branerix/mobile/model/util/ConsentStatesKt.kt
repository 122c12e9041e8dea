package com.branerix.mobile.model.util

import app.model.shared.ConsentData
import app.model.shared.ConsentTypeDto

/** Bulk "select all (true) / deselect all (false)": required groups and parties stay on. */
fun ConsentData.setAllConsents(value: Boolean): ConsentData = copy(
    types = types.map { type -> applyGroupConsent(type, value) },
)

/**
 * Shared by the bulk and group toggles, so both keep required groups and required parties on.
 */
private fun applyGroupConsent(type: ConsentTypeDto, value: Boolean): ConsentTypeDto {
    val groupHasConsent = type.required || value
    return type.copy(
        hasConsent = groupHasConsent,
        // value=true selects every party; value=false deselects only the optional
        // (required=false) parties - required parties stay on.
        parties = type.parties.map { party ->
            party.copy(hasConsent = party.required || value)
        },
    )
}

/** User tap on a single consent-party toggle: a required party stays on. Then the group toggle is
 *  recomputed: a required group stays on; any other group is on while all its parties are on
 *  (an empty group is on). */
fun ConsentData.setPartyConsent(typeId: Int, partyId: Int, value: Boolean): ConsentData =
    copy(
        types = types.map { type ->
            if (type.id != typeId) return@map type
            // Only the party with partyId changes. An unknown partyId leaves the parties as they
            // are, but the group is still recomputed.
            val parties = type.parties.map { party ->
                if (party.id != partyId) return@map party
                val hasConsent =
                    if (party.required) true else value
                party.copy(hasConsent = hasConsent)
            }
            // Computed from the updated parties. For example, switching one optional party off
            // turns a non-required group off, and switching it back on turns the group on again.
            val typeHasConsent =
                if (type.required) true
                else parties.all { it.hasConsent }
            type.copy(hasConsent = typeHasConsent, parties = parties)
        },
    )

/** User tap on the group toggle: the same rules as [setAllConsents], applied to the group [typeId] only. */
fun ConsentData.setGroupConsent(typeId: Int, value: Boolean): ConsentData = copy(
    types = types.map { type ->
        if (type.id != typeId) return@map type
        // An unknown typeId returns the data with every group unchanged.
        applyGroupConsent(type, value)
    },
)
