/*
 * Saves newsletter settings through the consent repository and reports the outcome as a global
 * toast. On success it shows a Success toast whose text is the translation for the saved-changes
 * key. Any error result is passed as is to the toast repository's onFailure. The toast is raised
 * only after the suspending save call returns.
 */
package app.screens

import com.branerix.mobile.feature.settings.customerprofile.CustomerProfileViewModel
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.state.RequestResult

public suspend fun CustomerProfileViewModel.saveChanges() {
    val result: RequestResult<Unit> = consentSettingsRepository.saveNewsletterSettings()
    when (result) {
        is RequestResult.SuccessResult -> globalToastRepository.showToast(
            toast = GlobalToast(
                type = ToastType.Success,
                content = ToastContent.TextContent(
                    text = localizationRepository
                        .getTranslations()
                        .translate("global.save.changes.success")
                )
            )
        )

        is RequestResult.ErrorResult -> globalToastRepository.onFailure(
            errorResult = result
        )
    }
}
