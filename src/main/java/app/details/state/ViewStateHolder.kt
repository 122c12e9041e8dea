package app.details.state

/**
 * The load state of the listing details form.
 */
interface ViewStateHolder
