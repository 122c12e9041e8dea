/*
 * Entry outcome: onboarding at a given Uri, or already logged in.
 */
package com.branerix.mobile.model.state

import android.net.Uri

sealed interface EntryState {
    data class Onboarding(val uri: Uri) : EntryState
    data object LoggedIn : EntryState
}
