package com.branerix.mobile.model.domain

/** A kind of message the user opts into, with the screen that its opt-in reminder is tracked as. */
enum class MailSettingsCategory(val optInScreen: TrackingScreen) {
    /** The messages about new results of a saved search. */
    SEARCH_TASK_OPTIN(TrackingScreen.SEARCH_TASK_OPTIN),
}
