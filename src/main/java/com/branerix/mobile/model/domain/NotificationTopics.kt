package com.branerix.mobile.model.domain

/**
 * Push events that the app handles in its own flows (the messenger and the saved search
 * results), so no system notification is posted for them.
 */
object NotificationTopics {
    val excludedEvents: Set<String> = setOf("NewMessage", "NewSearchResult")
}
