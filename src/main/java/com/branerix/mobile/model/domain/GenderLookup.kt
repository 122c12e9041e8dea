/*
 * Maps a string to the Gender whose value matches exactly, otherwise null.
 */
package com.branerix.mobile.model.domain

fun String.genderFromValue(): Gender? {
    return when (this) {
        Gender.Male.value -> Gender.Male
        Gender.Female.value -> Gender.Female
        Gender.Other.value -> Gender.Other
        else -> null
    }
}
