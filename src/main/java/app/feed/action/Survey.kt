package app.feed.action

/**
 * The listing's load state when no details came back.
 */
data object Survey : ActionTag
