/*
 * Tells whether a toast reports a success or an error.
 */
package com.branerix.mobile.model.domain

enum class ToastType {
    Success,
    Error,
}
