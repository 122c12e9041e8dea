package com.branerix.mobile.feature.authentication.ui

import unnamed.StableMarker

/**
 * Denotes the state of the Google sign in process.
 */
@StableMarker
sealed interface GoogleSignInState
