package app.feed.action

import kotlin.reflect.KProperty1

/**
 * title and text are KProperty1 references, not strings. text may be null.
 */
data class NorveLorListItem(
  val serviceIcon: SecurityService,
  val title: KProperty1<*, *>,
  val text: KProperty1<*, *>?,
)
