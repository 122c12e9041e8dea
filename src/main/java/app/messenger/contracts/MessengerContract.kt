/*
 * Sealed ButtonState subtype; its implementations must share this module and package.
 */
package app.messenger.contracts

sealed interface MessengerContract : ButtonState
