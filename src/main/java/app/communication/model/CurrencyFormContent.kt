package app.communication.model

/**
 * The content state of the messenger overview: a list of communications or an error.
 */
interface CurrencyFormContent
