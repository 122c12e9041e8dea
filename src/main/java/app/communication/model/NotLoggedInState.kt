package app.communication.model

/**
 * The user's account is not confirmed, so no communications are loaded.
 */
data object NotLoggedInState : CurrencyFormContent
