/*
 * Pairs a service icon with a title and an optional text, each read from a Translations.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import kotlin.reflect.KProperty1

data class NorveLorListItem(
  val serviceIcon: SecurityService,
  val title: KProperty1<Translations, String>,
  val text: KProperty1<Translations, String>?,
)
