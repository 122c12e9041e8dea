package com.branerix.mobile.feature.mydata

import C.q_2
import com.branerix.mobile.model.domain.D0_2
import com.branerix.mobile.model.domain.H0_2
import com.branerix.mobile.viewcontroller.ViewModel
import d7.K_2
import d7.q0_2
import j3.c_2
import j3.h_2
import z.d_2

class DeleteAccountViewModel : ViewModel() {

    private val localizationRepository: K_2 by lazy { di.inject() }
    private val translationsReceiver = localizationRepository
    private val translations: H0_2 get() = translationsReceiver.m()

    /**
     * These getters read translations on every access.
     */
    val deleteAccountTitle: String
        get() = translations.a("deleteAccount.confirmTitle")

    val deleteAccountMessage: String
        get() = translations.a("deleteAccount.confirmMessage")

    private val tracking: h_2 by lazy { di.inject() }
    private val trackingRepository: q0_2 by lazy { di.inject() }

    /**
     * This sends a click event only. The screen view and repository entry come from
     * trackDeleteAccountScreen.
     */
    fun trackDeleteAccountClicked() {
        tracking.e(
            d_2.p(c_2.N),
            "Click",
            "delete-account-intent",
            null
        )
    }

    fun trackDeleteAccountScreen() {
        // This uses the same c_2.N as the click event above.
        tracking.m(d_2.p(c_2.N))
        q_2.F1(trackingRepository, D0_2.e)
    }
}
