package app.messenger

/**
 * A user action on the messenger detail screen (input, button click, attachment, translation).
 */
interface MessengerDetailAction
