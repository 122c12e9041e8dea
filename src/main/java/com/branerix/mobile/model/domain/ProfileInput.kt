/*
 * Describes one profile form field: its value, flags, label text and hint, plus callbacks that
 * store a new value and format text. The hint defaults to the literal "Hint".
 */
package com.branerix.mobile.model.domain

data class ProfileInput(
    val value: String,
    val inputField: InputField,
    val isRequired: Boolean,
    val labelText: String,
    val hint: String = "Hint",
    val setValue: (String) -> Unit,
    val isDropdown: Boolean,
    val isEnabled: Boolean = true,
    val enableVerification: Boolean = false,
    val formatter: (String) -> String
)
