/*
 * A KProperty1 singleton whose get reads checkoutFieldZip; its other members delegate to that
 * reference.
 */
package com.branerix.mobile.model.domain

import kotlin.reflect.KProperty1

internal object CheckoutZipProperty : KProperty1<Translations, String> by Translations::checkoutFieldZip { override fun get(receiver: Translations) = receiver.checkoutFieldZip }
