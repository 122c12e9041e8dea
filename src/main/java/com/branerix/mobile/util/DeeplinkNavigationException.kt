/*
 * Message-only Exception subclass that signals deeplink navigation errors.
 */
package com.branerix.mobile.util

class DeeplinkNavigationException(message: String?) : Exception(message)
