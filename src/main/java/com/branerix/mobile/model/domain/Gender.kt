/*
 * Lists three gender options, each pairing a fixed string value with a reference to the
 * Translations property giving its label, read as translation.get(translations).
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlin.reflect.KProperty1

@RuntimeTypeAnnotation
enum class Gender(val value: String, val translation: KProperty1<Translations, String>) {
    Male(
        value = "Male",
        translation = Translations::userProfileGenderMale
    ),

    Female(
        value = "Female",
        translation = Translations::userProfileGenderFemale
    ),

    Other(
        value = "Other",
        translation = Translations::userProfileGenderOther
    )
}
