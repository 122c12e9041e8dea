/*
 * Wraps one locale choice: a currency, a language Locale, or a country string.
 */
package com.branerix.mobile.model.domain

import java.util.Locale

interface LocaleSetting{
    data class Currency(val currency:java.util.Currency) :LocaleSetting
    data class Language(val locale:Locale) :LocaleSetting
    data class Country(val country:String) :LocaleSetting
}
