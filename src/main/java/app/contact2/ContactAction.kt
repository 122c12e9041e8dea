package app.contact2

/**
 * What a tap on a seller's contact data asks for: a phone number to call or a text link to open.
 */
interface ContactAction
