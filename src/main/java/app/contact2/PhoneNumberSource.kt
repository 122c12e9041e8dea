/*
 * A contact action that carries the phone number to call.
 */
package app.contact2

interface PhoneNumberSource : ContactAction {
    val number: String
}
