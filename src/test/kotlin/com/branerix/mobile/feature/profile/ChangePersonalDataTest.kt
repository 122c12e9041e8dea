/*
 * Checks the personal-data form through its view model alone. The demo account's languages and
 * phone number are shown, a changed language list is saved, and the change is read back from the
 * UserRepository's profile.
 */
package com.branerix.mobile.feature.profile

import app.checkout.address.ChangePersonalDataViewModel
import app.di.UserRepository
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.collected
import com.branerix.mobile.model.api.request.PhoneNumberDto
import com.branerix.mobile.offMain
import com.branerix.mobile.signInDemoAccount
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The personal-data form shows the signed-in user's data; a saved change is read back from the profile. */
@RunWith(RobolectricTestRunner::class)
class ChangePersonalDataTest : StartedAppTest() {
    @Test
    fun personalDataShownSavedAndReadBack() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        val form = ChangePersonalDataViewModel(koin.get(), koin.get(), koin.get(), koin.get())
        // Read at once, without a wait: the test relies on the state being filled when the model
        // is made.
        val shown = form.state.value.requestModel as ChangePersonalDataViewState
        assertEquals(listOf("de", "en"), shown.languages.map { it.language })
        assertEquals(PhoneNumberDto(49, "89 555000"), shown.phoneNumber)

        val refreshes = collected(form.refreshFlow)
        // Only the language list changes, and Locale.FRENCH comes back as fr below.
        form.updateFormState(form.state.value.copy(requestModel = shown.copy(languages = listOf(Locale.FRENCH))))
        form.save()
        awaitThat("no refresh after saving") { refreshes.isNotEmpty() }
        assertEquals(emptyList<Any>(), form.state.value.errorData.global)

        val profile = offMain { koin.get<UserRepository>().profileData.first() }
        assertEquals(listOf("fr"), profile.user.contactInfo.languages)
        // Example: calling code 49 and number 89 555000 come back joined as +49 89 555000.
        assertEquals("+49 89 555000", profile.user.contactInfo.phoneNumber)
    }
}
