/*
 * Plain Exception subclass that forwards a required, non-null message to its superclass.
 */
package com.branerix.mobile.util

class ExternalMemoryAccessException(msg: String) : Exception(msg)
