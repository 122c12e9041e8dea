package app.browser.target

/** An action of the sell screen. */
sealed interface SheetAction
