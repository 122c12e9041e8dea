/*
 * Serializable personal-data update payload in which only birthday may be null.
 */
package com.branerix.mobile.model.api.request

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePersonalDataRequest(
    val birthday: LocalDate?,
    val gender: String,
    val job: String,
    val languages: List<String>,
    val phoneNumber: PhoneNumberDto,
)
