/*
 * An exception type holding only an optional message and no cause.
 */
package com.branerix.mobile.viewcontroller

class TabControllerException(message: String?) : Exception(message) {
}
