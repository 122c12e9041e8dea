/*
 * Mobile number as a PhoneNumberSource; data class equality compares the number string.
 */
package app.contact2

data class Mobile(override val number: String) : PhoneNumberSource
