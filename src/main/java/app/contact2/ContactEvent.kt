package app.contact2

/**
 * The outcome of loading a seller's contact data.
 */
interface ContactEvent
