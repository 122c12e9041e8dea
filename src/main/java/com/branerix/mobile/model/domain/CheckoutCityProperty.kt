/*
 * A KProperty1 singleton whose get reads checkoutFieldCity; its other members delegate to that
 * reference.
 */
package com.branerix.mobile.model.domain

import kotlin.reflect.KProperty1

internal object CheckoutCityProperty : KProperty1<Translations, String> by Translations::checkoutFieldCity { override fun get(receiver: Translations) = receiver.checkoutFieldCity }
