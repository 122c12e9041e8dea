/*
 * A ToggleAction carrying a contact link string for a WhatsApp click.
 */
package app.contactform

internal data class WhatsAppClick(val contactLink: String) : ToggleAction
