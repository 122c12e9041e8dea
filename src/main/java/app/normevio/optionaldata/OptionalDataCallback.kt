package app.normevio.optionaldata

import com.branerix.mobile.feature.normevio.add.catalog.optionaldata.AddNormeVioItemOptionalDataController

// index 0 creates the view model, any other index records the skip and completes the step
class OptionalDataCallback(
    val controller: AddNormeVioItemOptionalDataController,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> AddNormeVioItemOptionalDataController.createViewModel(controller)
        else -> {
            // Any index other than 0 lands here, so an unexpected index also counts as a skip.
            controller.viewModel.trackOptionalDataSkipClick()
            controller.onComplete()
            // Unit gives this branch a value, matching the Any? return of the other branch.
            Unit
        }
    }
}
