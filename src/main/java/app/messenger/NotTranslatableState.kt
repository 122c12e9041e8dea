package app.messenger

/**
 * The message is shown translated; its action switches back to the original text.
 */
data object NotTranslatableState : AttachmentColors
