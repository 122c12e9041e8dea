/*
 * Function object that ignores its Translations argument and always returns null, fitting
 * selectTranslation's getter parameters.
 */
package com.branerix.mobile.model.domain

internal class NullTranslation : (Translations) -> String?{
    override fun invoke(p1: Translations) = null
}
