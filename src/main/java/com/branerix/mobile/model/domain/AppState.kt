/*
 * Names Referrer, how the app was opened, also as AppState.
 */
package com.branerix.mobile.model.domain

typealias AppState = Referrer
