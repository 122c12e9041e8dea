package app.browser.target

/** Starts the funnel for a new offer. */
data object CreateOffer : SheetAction
