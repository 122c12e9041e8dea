package app.messenger

/**
 * A one-off event the messenger detail screen reports back, such as a send status.
 */
interface MessengerDetailEvent
