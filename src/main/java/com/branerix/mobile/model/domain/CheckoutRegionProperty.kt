/*
 * A KProperty1 singleton whose get reads checkoutFieldRegion; its other members delegate to that
 * reference.
 */
package com.branerix.mobile.model.domain

import kotlin.reflect.KProperty1

internal object CheckoutRegionProperty : KProperty1<Translations, String> by Translations::checkoutFieldRegion { override fun get(receiver: Translations) = receiver.checkoutFieldRegion }
