package com.branerix.mobile.feature.profile

import app.di.AuthenticationRepository
import org.koin.core.component.inject

import com.branerix.mobile.viewcontroller.ViewModel

class LogoutViewModel : ViewModel() {
    private val authenticationRepository: AuthenticationRepository by inject()

    fun logout() {
        // forceLogout is false: the user ended the session, not the app.
        authenticationRepository.clearSession(false)
    }
}
