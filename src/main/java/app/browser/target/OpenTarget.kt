package app.browser.target

/** An action of the sell screen that opens a page: in the browser or in a web view. */
sealed interface OpenTarget : SheetAction
