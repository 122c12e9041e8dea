package app.messenger

/**
 * The translation status of a message: translatable with a request, or not translatable.
 */
interface AttachmentColors
