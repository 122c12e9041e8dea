// Cases of ActionEmitter that nothing in the code constructs; kept out of the build.
package app.actions2

import communication.ClearSearch
import communication.SearchCancel
import communication.SearchSubmit
import app.communication.model.SearchToggle
import app.contact2.ShowContactSheetAction
import contactform.ContactFormCancel
import contactform.ContactFormSubmit
import app.messenger.contracts.AddWatch
import contracts.CloseMessenger
import contracts.RefreshMessenger
import app.messenger.contracts.NormeVioItem
import datepicker.PickerDisplayMode
import app.dealerdetails.SellerOverviewEmptyAction
import app.dealerdetails.SellerOverviewNullAction
import localization.CatalogUpload
import localization.LocalizationDismissGuidance
import localization.LocalizationRefresh
import localization.LocalizationRefreshCountries
import localization.LocalizationReset
import app.messenger.PickAttachmentAction
import app.messenger.SendMessageAction
import report.SendReport

/**
 * Each instance stands for one fixed action: invoke passes the object its variant selects to
 * onAction and gives back nothing useful.
 */
private class ActionEmitterUnused(val variant: Int) {
    fun invoke(): Any {
        // Values without a branch, such as 7, negatives or anything above 28, skip the when and
        // make no call at all.
        when (variant) {
            0 -> onAction(PickAttachmentAction)
            1 -> onAction(SendMessageAction)
            2 -> onAction(RefreshMessenger)
            // Variants 3 and 5 send the same AddWatch action and differ only in the NormeVioItem
            // it carries.
            3 -> onAction(AddWatch(NormeVioItem.Default))
            4 -> onAction(CloseMessenger)
            5 -> onAction(AddWatch(NormeVioItem.OverviewList))
            6 -> onAction(ClearSearch)
            8 -> onAction(SearchCancel)
            9 -> onAction(SearchSubmit)
            // Variants 10 and 11 differ only in the flag: 10 passes false and 11 passes true.
            10 -> onAction(SearchToggle(false))
            11 -> onAction(SearchToggle(true))
            12 -> onAction(ShowContactSheetAction)
            13 -> onAction(SellerOverviewEmptyAction.instance)
            14 -> onAction(SellerOverviewNullAction.instance)
            15 -> onAction(SendReport)
            // Variant 16 passes display mode 1 and variant 17 passes mode 0.
            16 -> onAction(PickerDisplayMode(1))
            17 -> onAction(PickerDisplayMode(0))
            18 -> onAction(CatalogUpload())
            19 -> onAction(ContactFormSubmit)
            20 -> onAction(ContactFormCancel)
            // Variants 18 and 21 to 24 each build a new CatalogUpload with no arguments, so all
            // five send actions built the same way.
            21 -> onAction(CatalogUpload())
            22 -> onAction(CatalogUpload())
            23 -> onAction(CatalogUpload())
            24 -> onAction(CatalogUpload())
            25 -> onAction(LocalizationReset)
            26 -> onAction(LocalizationDismissGuidance)
            27 -> onAction(LocalizationRefresh)
            28 -> onAction(LocalizationRefreshCountries)
        }
        // Unit is returned for every variant, matched or not, so the Any return carries no result.
        return Unit
    }
}
