/*
 * Exception subtype that passes its nullable message straight to Exception.
 */
package com.branerix.mobile

class DeepLinkResolverException(message: String?) : Exception(message)
