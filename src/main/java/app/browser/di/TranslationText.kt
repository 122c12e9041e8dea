package app.browser.di

import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty1

/** [text] as the property of [Translations] that a text page reads its title or text from. */
@Suppress("UNCHECKED_CAST")
internal fun translationText(text: (Translations) -> String): KProperty1<Translations, String> =
    object : PropertyReference1Impl(Translations::class.java, "text", "getText()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = text(receiver as Translations)
    } as KProperty1<Translations, String>
