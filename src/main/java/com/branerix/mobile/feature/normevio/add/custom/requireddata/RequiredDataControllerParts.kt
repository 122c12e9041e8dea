package com.branerix.mobile.feature.normevio.add.custom.requireddata

import app.di.LocalizationRepository
import app.di.translations
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.ViewModel
import imagepicker.ImagePickerViewDelegate

/** The image slot that the next picked image goes to. */
internal var ImagePickerViewDelegate.pendingLocalId: Int
    get() = requestId
    set(value) {
        requestId = value
    }

/** The texts of the messages about a picked image. */
internal val LocalizationRepository.errorMessage: Translations
    get() = translations

/** The controller's view model from Koin, the definition's parameters made by [parameters]. */
internal inline fun <reified T : ViewModel> BaseViewController.resolveViewModel(noinline parameters: () -> Any?): T =
    vmDependenciesFactory(parameters)
