/*
 * A plain Exception subclass that carries only a message string.
 */
package com.branerix.mobile.feature.sell.tabs.ads.ui

class AdsListException(message: String) : Exception(message)
