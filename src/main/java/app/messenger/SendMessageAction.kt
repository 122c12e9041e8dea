package app.messenger

/** The send button of the messenger detail was tapped. */
data object SendMessageAction : MessengerDetailAction
