package com.branerix.mobile.feature.profile

import B4.m_2

import com.branerix.mobile.viewcontroller.ViewModel

class LogoutViewModel : ViewModel() {
    private val authenticationRepository: d7.h_2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { m_2(this, 12)() as d7.h_2 }

    fun logout() {
        // isServerRequestMade is false, so this call does not ask for a server-side logout.
        authenticationRepository.r(isServerRequestMade = false)
    }
}
