package app.links

/**
 * A link to act on, such as [Launch].
 */
interface LinkEvent
