/*
 * Holds the editable personal-data form state, built from a possibly null user and turned back
 * into an update request. The secondary constructor gives every field a fallback, and
 * toUpdatePersonalDataRequest sends the current values but leaves out callingCode and
 * languagesPlaceholder.
 */
package com.branerix.mobile.feature.profile.changepersonaldata.model

import user.CallingCodeMapper
import user.UserDto

import personaldata.UpdatePersonalDataRequest

import com.branerix.mobile.model.api.common.PhoneNumberDto
import com.branerix.mobile.model.api.shared.CallingCodeDto
import com.branerix.mobile.model.domain.Gender
import com.branerix.mobile.model.domain.GenderMapper
import com.branerix.mobile.model.util.ApiModelMarker

import java.util.Locale

import kotlinx.datetime.LocalDate

@ApiModelMarker
data class ChangePersonalDataViewState(
    val birthday: LocalDate?,
    val gender: Gender?,
    val job: String,
    val languages: List<Locale>,
    val languagesPlaceholder: String,
    val phoneNumber: PhoneNumberDto,
    val callingCode: CallingCodeDto?,
) {
    /**
     * With a null user this yields null birthday, gender and callingCode, an empty job, no
     * languages and PhoneNumberDto(1, ""); languagesPlaceholder always starts empty.
     */
    constructor(user: UserDto?) : this(
        birthday = user?.personalData?.birthday,
        gender = user?.personalData?.gender?.let { GenderMapper.map(it) },
        job = user?.profile?.job ?: "",
        phoneNumber = PhoneNumberDto(user?.let { CallingCodeMapper.map(it) }?.code ?: 1, user?.profile?.phone?.number ?: ""),
        languages = user?.profile?.languages.orEmpty().map {
            // Keep only the two-letter language part of the tag
            Locale.forLanguageTag(it.substring(0, 2))
        },
        callingCode = user?.let { CallingCodeMapper.map(it) },
        languagesPlaceholder = "",
    )

    fun toUpdatePersonalDataRequest(): UpdatePersonalDataRequest {
        return UpdatePersonalDataRequest(
            birthday = birthday,
            gender = gender?.value ?: "",
            job = job,
            languages = languages.map { it.toLanguageTag() },
            phoneNumber = phoneNumber,
        )
    }
}
