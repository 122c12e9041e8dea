package app.checkout.address

import com.branerix.mobile.feature.profile.ChangePersonalDataController

// Collects the view model's events and handles each one in PersonalNavigationPopSuspend
suspend fun collectChangePersonalData(controller: ChangePersonalDataController) {
    // A single handler instance, created with a null second argument, is used for this collection.
    dc.I_2.e(controller.viewModel.events, PersonalNavigationPopSuspend(controller, null))
}
