package app.contactform

/**
 * A user input on the contact form.
 */
internal interface ToggleAction
