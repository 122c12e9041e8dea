package app.communication.model

/**
 * The messenger overview has no list to show yet (first load or a cleared search).
 */
data object EmptyState : CurrencyFormContent
