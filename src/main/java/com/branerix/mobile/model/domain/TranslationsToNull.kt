/*
 * A singleton function object that ignores its Translations argument and returns null.
 */
package com.branerix.mobile.model.domain

internal object TranslationsToNull : (Translations) -> Nothing? {
    override fun invoke(p1: Translations): Nothing? = null
}
