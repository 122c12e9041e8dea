/*
 * Supplies the about screen with its support URL, support phone number, version text and rating
 * button label, and records its analytics. All of these come from injected repositories.
 * Translations are fetched again on every read, so the labels follow the current localization.
 * Building the view model resolves the localization, URL and support repositories at once through
 * the receiver and phone-number fields, and the init block starts a phone number refresh.
 */
package com.branerix.mobile.feature.mychrono.about

import B4.n_2
import C.q_2
import G9.b_2
import android.net.Uri
import com.branerix.mobile.R
import com.branerix.mobile.model.domain.D0_2
import com.branerix.mobile.model.domain.H0_2
import com.branerix.mobile.model.domain.I0_2
import com.branerix.mobile.viewcontroller.ViewModel
import d7.K_2
import d7.h0_2
import d7.q0_2
import d7.r0_2
import j3.c_2
import j3.h_2
import lb.H_2
import lb.M_2
import lb.Y_2
import z.d_2

class AboutViewModel : ViewModel() {

    private val localizationRepository: K_2 by lazy { di.inject() }
    /**
     * Reading the lazy delegate here forces its injection when the view model is built, not on
     * first use.
     */
    private val translationsReceiver: K_2 = localizationRepository
    private val translations: H0_2 get() = translationsReceiver.m()

    private val supportRepository: h0_2 by lazy { di.inject() }

    private val urlRepository: r0_2 by lazy { di.inject() }

    private val supportUrlReceiver: r0_2 = urlRepository
    val supportUrl: Uri get() = supportUrlReceiver.l()

    private val tracking: h_2 by lazy { di.inject() }

    private val trackingRepository: q0_2 by lazy { di.inject() }

    /**
     * Reads supportRepository.w during construction. It must stay above the init block, so that
     * this field exists before updatePhoneNumber runs.
     */
    private val _supportPhoneNumber = M_2.i(supportRepository.w)
    val supportPhoneNumber: Y_2 = H_2(_supportPhoneNumber)

    val appVersionText: String
        get() {
            return buildString {
                // The first line is fixed text and the second line is whatever urlRepository.j()
                // returns.
                appendLine("9.20240515 Build 20308")
                append(urlRepository.j())
            }
        }

    val ratingButton: String
        get() {
            val rating = translations.a("rating.button.v2")
            val titleDefault = context.getString(R.string.rating_title)
            return I0_2.d(rating, titleDefault)
        }

    init {
        updatePhoneNumber()
    }

    fun prepareChronoUrlForExternalBrowser(url: (r0_2.() -> Uri)): Uri =
        b_2.o0(urlRepository, url)

    /**
     * Reports to both tracking and trackingRepository. The two event methods below reuse the same
     * page id and differ only in their action labels.
     */
    fun trackAbout() {
        tracking.m(d_2.p(c_2.f))
        q_2.F1(trackingRepository, D0_2.c)
    }

    fun trackAboutEvent() {
        tracking.e(
            d_2.p(c_2.f),
            "Click",
            "about-rating",
            null,
        )
    }

    fun trackContactUsEvent() {
        tracking.e(
            d_2.p(c_2.f),
            "Contact Us",
            "support-mail",
            null,
        )
    }

    fun updatePhoneNumber() {
        f8.b_2.p(viewModelScope, null, null, n_2(this, null), 3)
    }
}
