package app.browser.target

/** What the sell screen has loaded: its offers and drafts, or the error that stopped the load. */
sealed interface LoadState
