package app.bundle

/**
 * What a [SavedState] keeps as its saved state value.
 */
interface SavedStateValue
