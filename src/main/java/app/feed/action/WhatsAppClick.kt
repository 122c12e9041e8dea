/*
 * A ReserveAction carrying a number as a String; equality follows that number.
 */
package app.feed.action

data class WhatsAppClick(val number: String) : ReserveAction
