package com.branerix.mobile.feature.profile

import api.request.AuthenticatePasswordRequest
import app.checkout.address.AddressType
import app.checkout.address.ChangeAddressViewModel
import app.compose.style.ChangePasswordViewModel
import app.compose.style.ResetPasswordState
import app.config2.ChangeEmailState
import app.config2.ChangeEmailViewModel
import app.di.AuthenticationRepository
import app.di.UserRepository
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.collected
import com.branerix.mobile.model.api.request.ChangeEmailRequest
import com.branerix.mobile.model.api.request.ChangePasswordRequest
import com.branerix.mobile.model.api.shared.UserRegisterOrigin
import com.branerix.mobile.model.form.UpdateAddressFormRequest
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.offMain
import com.branerix.mobile.signInDemoAccount
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Issue 10: the address, the password and the e-mail address are changed from their forms and take effect. */
@RunWith(RobolectricTestRunner::class)
class AccountChangesTest : StartedAppTest() {
    @Before
    fun signIn() {
        signInDemoAccount()
    }

    private fun profile() = offMain { GlobalContext.get().get<UserRepository>().profileData.first() }.user

    @Test
    fun addressesShownSavedAndReadBack() {
        val koin = GlobalContext.get()
        fun save(type: AddressType, change: (UpdateAddressFormRequest) -> UpdateAddressFormRequest) {
            val form = ChangeAddressViewModel(type, koin.get(), koin.get(), koin.get())
            val shown = form.state.awaitValue("$type address shown") {
                (it.requestModel as? UpdateAddressFormRequest)?.let { r -> type != AddressType.USER || r.street1.isNotEmpty() } == true
            }.requestModel as UpdateAddressFormRequest
            if (type == AddressType.USER) assertEquals("Marienplatz 1" to "DE", shown.street1 to shown.countryCode)
            val refreshes = collected(form.refreshEventsFlow)
            form.updateFormState(form.state.value.copy(requestModel = change(shown)))
            form.save()
            awaitThat("no refresh after saving the $type address") { refreshes.isNotEmpty() }
        }
        save(AddressType.USER) { it.copy(street1 = "Leopoldstraße 7", zipCode = "80802") }
        val contact = profile().contactInfo
        assertEquals("Leopoldstraße 7" to "80802", contact.street to contact.zipCode)

        // The delivery address is saved beside it, the user's own address stays.
        save(AddressType.WATCH) {
            it.copy(firstName = "Alex", lastName = "Berger", street1 = "Hauptstraße 3", zipCode = "10115", city = "Berlin", countryCode = "DE")
        }
        val delivery = profile().contactInfo.deliveryAddresses.orEmpty()
        assertEquals(listOf("Hauptstraße 3" to "Berlin"), delivery.map { it.street1 to it.city })
        assertEquals("Leopoldstraße 7", profile().contactInfo.street)
    }

    @Test
    fun passwordChangedThenSignsIn() {
        val koin = GlobalContext.get()
        val form = ChangePasswordViewModel(koin.get(), koin.get())
        form.updateFormState(form.state.value.copy(requestModel = ChangePasswordRequest("watch1234", "new-secret-42")))
        form.save()
        form.formStateLazy.awaitValue("password changed") { it == ResetPasswordState }

        val auth = koin.get<AuthenticationRepository>()
        val old = offMain { auth.authenticatePassword(AuthenticatePasswordRequest("demo@example.com", "watch1234", UserRegisterOrigin.Direct, null)) }
        assertTrue(old.toString(), old is RequestResult.HttpErrorResult)
        val new = offMain { auth.authenticatePassword(AuthenticatePasswordRequest("demo@example.com", "new-secret-42", UserRegisterOrigin.Direct, null)) }
        assertTrue(new.toString(), new is RequestResult.SuccessResult)
    }

    @Test
    fun emailChangedAndReadBack() {
        val koin = GlobalContext.get()
        val form = ChangeEmailViewModel(koin.get(), koin.get())
        form.updateFormState(form.state.value.copy(requestModel = ChangeEmailRequest("alex@example.org", "watch1234")))
        form.save()
        form.responses.awaitValue("e-mail changed") { it == ChangeEmailState.Success }
        assertEquals("alex@example.org", profile().contactInfo.email)
    }
}
