package app.contact

/**
 * A contact or document link that a sale's contact sheet opens.
 */
interface ContactIdentifier
