package app.messenger

/** The attachment button of the messenger detail was tapped. */
data object PickAttachmentAction : MessengerDetailAction
