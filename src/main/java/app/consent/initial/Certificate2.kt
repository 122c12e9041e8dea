package app.consent.initial

/**
 * The state of the initial consent layer's request, as its view model publishes it: loading,
 * failed with a toast shown, or done.
 */
interface Certificate2
