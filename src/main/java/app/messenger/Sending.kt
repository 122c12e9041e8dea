package app.messenger

/** An outgoing message or attachment on its way to the server. */
data object Sending : MessengerEvent
