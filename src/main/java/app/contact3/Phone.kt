package app.contact3

import com.branerix.mobile.model.api.response.PhoneNumber

/**
 * Represents a target with a phone number.
 */
data class Phone(val number: PhoneNumber) : ContactTarget
