package com.branerix.mobile.model.api.user.request

import com.branerix.mobile.model.api.common.PhoneNumberDto
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateSerializer
import kotlinx.serialization.Serializable

/**
 * Birthday may be null; when set, LocalDateSerializer writes it as an ISO-8601 date string.
 */
@Serializable
data class UpdatePersonalDataRequestDto(
    @Serializable(with = LocalDateSerializer::class)
    val birthday: LocalDate?,
    val gender: String,
    val job: String,
    val languages: List<String>,
    val phoneNumber: PhoneNumberDto
)
