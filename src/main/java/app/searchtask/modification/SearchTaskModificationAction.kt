package app.searchtask.modification

/**
 * One-off events of the search task form for its controller and content.
 */
sealed interface SearchTaskModificationAction {
    /**
     * The form is done and closes.
     */
    data object Dismiss : SearchTaskModificationAction
}

/**
 * The search task is saved, but notifications are off: the push notification info layer shows.
 */
data object ShowPushNotificationLayer : SearchTaskModificationAction
