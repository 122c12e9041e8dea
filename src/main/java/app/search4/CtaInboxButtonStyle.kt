package app.search4

/**
 * A suggestion that the search backend returned for the text typed.
 */
interface CtaInboxButtonStyle
