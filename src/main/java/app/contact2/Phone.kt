/*
 * Phone number as a PhoneNumberSource; two instances with equal number strings are equal.
 */
package app.contact2

data class Phone(override val number: String) : PhoneNumberSource
