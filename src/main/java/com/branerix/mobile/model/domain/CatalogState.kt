package com.branerix.mobile.model.domain

import kotlin.reflect.KProperty1

/**
 * The messenger overview filter. The order is the one the empty-state texts are picked by.
 */
enum class CatalogState(val label: KProperty1<Translations, String>) {
    All(Translations::messagesFilterAll),
    Unread(Translations::messagesFilterUnread),
    Unanswered(Translations::messagesFilterUnanswered),
    Archived(Translations::messagesFilterArchived),
}
