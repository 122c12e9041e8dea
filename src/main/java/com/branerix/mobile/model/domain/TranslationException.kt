/*
 * Defines an exception whose message may be null and is passed straight to Exception.
 */
package com.branerix.mobile.model.domain

class TranslationException(message:String?) : Exception(message)
