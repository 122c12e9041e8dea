package app.screens

/** What the customer-profile screen shows: its content or a failure. */
interface ViewState
