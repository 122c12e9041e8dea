/*
 * Message-only Exception subclass for URI schemes that the code does not handle.
 */
package com.branerix.mobile.util.context

class UnsupportedUriSchemeException(message: String?) : java.lang.Exception(message)
