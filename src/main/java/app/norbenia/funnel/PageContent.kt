/*
 * Illustration slot plus headline and description named by String property references, not text.
 */
package app.norbenia.funnel

import kotlin.reflect.KProperty1

data class PageContent(
    val illustration: ContentSlot,
    val headline: KProperty1<translatableTexts.en, String>,
    val description: KProperty1<translatableTexts.en, String>
)
