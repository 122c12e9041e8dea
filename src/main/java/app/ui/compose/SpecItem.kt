package app.ui.compose

/**
 * One item of a specs section: a plain text or a titled text.
 */
interface SpecItem
