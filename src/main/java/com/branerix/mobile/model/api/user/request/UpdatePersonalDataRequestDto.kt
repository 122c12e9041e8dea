package com.branerix.mobile.model.api.user.request

import com.branerix.mobile.model.api.common.PhoneNumberDto
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Birthday may be null; when set, LocalDateIso8601Serializer writes it as an ISO-8601 date string.
 */
@Serializable
data class UpdatePersonalDataRequestDto(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val birthday: LocalDate?,
    val gender: String,
    val job: String,
    val languages: List<String>,
    val phoneNumber: PhoneNumberDto
)
