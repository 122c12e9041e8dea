/*
 * Holds the editable personal-data form built from a User and turns it back into an
 * UpdatePersonalDataRequest. Every field gets a default when the user or any nested part is null.
 * Languages are cut to two-letter locales on the way in and written back as their language tags.
 */
package com.branerix.mobile.feature.profile

import app.model.shared.CallingCode
import app.model.shared.toConsentInfo
import com.branerix.mobile.model.api.request.PhoneNumberDto
import com.branerix.mobile.model.api.request.UpdatePersonalDataRequest
import com.branerix.mobile.model.api.shared.User
import com.branerix.mobile.model.domain.Gender
import com.branerix.mobile.model.domain.genderFromValue
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.datetime.LocalDate
import java.util.Locale

@RuntimeTypeAnnotation
data class ChangePersonalDataViewState(
    val birthday: LocalDate?,
    val gender: Gender?,
    val job: String,
    val languages: List<Locale>,
    val languagesPlaceholder: String,
    val phoneNumber: PhoneNumberDto,
    val callingCode: CallingCode?
) {
    constructor(user: User?) : this(
        birthday = user?.profile?.dateOfBirth,
        gender = user?.profile?.gender?.genderFromValue(),
        job = user?.contactInfo?.occupation.orEmpty(),
        // only the two-letter language code is used
        languages = user?.contactInfo?.languages.orEmpty().map {
            // For example, "de-CH" becomes "de", giving Locale "de", which
            // toUpdatePersonalDataRequest later sends as the tag "de", so any region part is
            // dropped.
            Locale.forLanguageTag(it.substring(0, 2))
        },
        languagesPlaceholder = "",
        phoneNumber = PhoneNumberDto(
            countryCode = user?.run { this.toConsentInfo().callingCode } ?: 1,
            phoneNumber = user?.contactInfo?.phone?.displayNumber.orEmpty()
        ),
        callingCode = user?.toConsentInfo()
    )

    fun toUpdatePersonalDataRequest(): UpdatePersonalDataRequest =
        UpdatePersonalDataRequest(
            birthday = birthday,
            gender = gender?.value ?: "",
            job = job,
            languages = languages.map { it.toLanguageTag() },
            phoneNumber = phoneNumber
        )
}
