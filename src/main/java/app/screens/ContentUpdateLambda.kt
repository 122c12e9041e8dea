/*
 * Replays one of 30 composable calls on demand. An integer case number picks the target function,
 * two untyped captured values become its first two arguments, and a stored flag word becomes its
 * last. The object is itself a function of composer and int, so it can be handed to anything that
 * expects such a callback and run again later with the same captures. Whoever builds it must pair
 * each case number with values of the types that branch casts to, because nothing checks this at
 * construction.
 */
package app.screens

import account.ui.TaskDispatcher
import app.actions.ControllerActionAdapter
import app.callbacks.LambdaDispatcher
import app.checkout.ArgumentAction
import app.checkout.address.ChangeAddressViewModel
import app.checkout.address.ChangePersonalDataViewModel
import app.checkout.address.MailSettingSelectedCallback
import app.checkout.address.PersonalDataContent
import app.checkout.address.ViewModelCallbackAdapter
import app.checkout.infobox.PriceText
import app.checkout.infobox.ShippingCostText
import app.clock.ReserveNotificationComposables
import app.clock.TimedItem
import app.config2.ChangeEmailViewModel
import app.config2.DeferredAction
import app.consent.initial.ConfigOverviewCallback
import app.executors2.UiHelpers
import app.feed.action.NotificationAction
import app.filter.ui.FilterItemUi
import app.filter.ui.PriceFilterComposables
import app.filter.ui.PriceRangeFilterKt
import app.filter.ui.SpecGroupHeaders
import app.filter.ui.SpecSections
import app.calvonor.UiComponentsKt
import app.pointer.lambda.DispatchLambda
import app.result.FilterEntry
import app.result.FilterListItem
import app.result.FilterMarker
import app.result.FilterSearchItem
import app.result.FilterSectionHeader
import app.result.SelectableFilterItem
import app.settings.locale.LocaleSettingsAction
import app.store.ComposeUtils
import app.support.SupportViewModel
import app.ui.components.CollapsingHeaderContent
import app.ui.components2.ComposeScreensKt
import app.ui.components3.ScreenComponentsKt
import app.ui.sidesheet.SideSheetDragHelper
import app.ui5.ScreenComponents
import app.normevio.optionaldata.OptionalDataCallback
import app.normevio.optionaldata.PurchaseInfoViewModel
import app.quavador.ObdaLiaActionHandler
import app.obdevik.NorbeNiaSection
import com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.profile.password.PasswordRequestViewModel
import com.branerix.mobile.feature.search.filters.FilterViewModel
import com.branerix.mobile.feature.settings.locale.LocaleSettingsViewModel
import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewViewModel
import com.branerix.mobile.model.api.response.MailSettingsCategoryListItemDto
import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.api.shared.UserContactInfo
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateDto
import compose.ChangedFlags
import compose.ComposerScope
import datepicker.DatePickerKt
import datepicker.DatePickerState
import datepicker.DatePickerState2
import modifier.Modifier2
import mailsettings.SwitchGroup
import text.TextStyle2
import ui.composables.ComposeComponentsKt

// Restart lambda: re-invokes the composable selected by caseId with its captured arguments.
public class ContentUpdateLambda(
    public val changedFlags: Int,
    public val caseId: Int,
    public val first: Any?,
    public val second: Any?,
) : (ComposerScope, Int) -> Unit {

    /**
     * Casts to function types such as () -> Unit or (Long) -> Boolean cannot check parameter and
     * return types at runtime, hence the suppression. A lambda of the right arity but the wrong
     * types passes the cast and fails only when the target calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerScope, changed: Int) {
        // The changed argument supplied by the caller is ignored. Every branch derives its flags
        // from the captured changedFlags, so repeated invocations pass the same flags whatever the
        // caller sends.
        when (caseId) {
            // Each branch ORs bit 0 into the stored flags before handing them to
            // ChangedFlags.update, so 6 becomes 7 and 7 stays 7, and the bit is set on every
            // replay. A first that is null or not a ProfileCreationWithdrawalContentResponse fails
            // at the cast before the target is called.
            0 -> UiHelpers.StatusMessage(
                first as ProfileCreationWithdrawalContentResponse,
                second as ControllerActionAdapter,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            1 -> SideSheetDragHelper.AddressFormScreen(
                first as ChangeAddressViewModel,
                second as ControllerActionAdapter,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            2 -> ScreenComponentsKt.ContactSupportScreen(
                first as ChangePersonalDataViewModel,
                second as ControllerActionAdapter,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            // Here second must be a zero-argument function, as in case 9 and the fallback, and the
            // cast checks only that arity.
            3 -> ComposeComponentsKt.PersonalInformationSection(
                first as PersonalDataContent,
                second as () -> Unit,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            4 -> app.ui.compose6.ComposeComponentsKt.LocaleSettingsScreen(
                first as LocaleSettingsViewModel,
                second as LocaleSettingsAction,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            5 -> ComposeUtils.ChangeEmailScreen(
                first as ChangeEmailViewModel,
                second as DeferredAction,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            // The (Long) -> Boolean cast checks only that second takes one argument, so a
            // predicate over another type is accepted here and breaks only when DateInputField
            // invokes it.
            6 -> DatePickerKt.DateInputField(
                first as DatePickerState2,
                second as (Long) -> Boolean,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            7 -> android.support.v4.media.session.a_2.P(
                first as DatePickerState,
                second as (Int) -> Boolean,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            // Cases 1, 8 and 17 all route to SideSheetDragHelper, each with its own first type, so
            // the case number alone selects the method.
            8 -> SideSheetDragHelper.PasswordRequestContent(
                first as PasswordRequestViewModel,
                second as ViewModelCallbackAdapter,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            9 -> ReserveNotificationComposables.ReserveNotificationContent(
                first as TimedItem,
                second as () -> Unit,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            // Cases 10, 12, 13 and 16 all call into the same ScreenComponents object with
            // different argument pairs.
            10 -> ScreenComponents.showSectionHeader(
                first as SwitchGroup,
                second as LambdaDispatcher,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            // Cases 11, 18, 21 and 28 cast second to a nullable type, and 11, 14, 18, 28 and the
            // fallback do the same for first. In those positions null passes the cast and is
            // forwarded unchanged; every other branch throws on a null there.
            11 -> android.support.v4.media.session.a_2.d(
                first as UserContactInfo?,
                second as Modifier2?,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            12 -> ScreenComponents.showMailSettingsOverview(
                first as MailSettingsOverviewViewModel,
                second as MailSettingSelectedCallback,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            13 -> ScreenComponents.showProgressBar(
                first as MailSettingsCategoryListItemDto,
                second as TaskDispatcher,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            14 -> UiComponentsKt.RenderContentItem(
                first as NotificationAction?,
                second as ObdaLiaActionHandler,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            // Cases 15 and 22 to 26 all take a DispatchLambda as second, so a mismatched case
            // number among them is caught only by the cast of first.
            15 -> ComposeComponentsKt.ViewModelScaffold(
                first as SupportViewModel,
                second as DispatchLambda,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            16 -> ScreenComponents.showItemButton(
                first as CheckoutItem,
                second as ArgumentAction,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            17 -> SideSheetDragHelper.AppUpdateContent(
                first as AppUpdateDto,
                second as CollapsingHeaderContent,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            18 -> NorbeNiaSection.NorbeNiaContent(
                first as ObdaLia.NorbeNiaInfo?,
                second as Modifier2?,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            19 -> UiHelpers.ConsentConfigScreen(
                first as ConsentConfigViewModel,
                second as ConfigOverviewCallback,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            20 -> SpecSections.renderFilterScreen(
                first as FilterViewModel,
                second as MyChronoActionAdapter,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            21 -> SpecGroupHeaders.renderUiItem(
                first as FilterSearchItem,
                second as Modifier2?,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            22 -> FilterItemUi.FilterUiItem(
                first as FilterEntry,
                second as DispatchLambda,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            23 -> FilterItemUi.FilterItemContent(
                first as FilterListItem,
                second as DispatchLambda,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            24 -> PriceFilterComposables.renderUiItem(
                first as FilterSectionHeader,
                second as DispatchLambda,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            25 -> PriceFilterComposables.renderFilterItem(
                first as SelectableFilterItem,
                second as DispatchLambda,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            26 -> PriceRangeFilterKt.FilterItem(
                first as FilterMarker,
                second as DispatchLambda,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            // Case 27 is the last branch that requires a non-null first; from 28 on, a null first
            // is accepted.
            27 -> ComposeScreensKt.onboardingSkipSection(
                first as PurchaseInfoViewModel,
                second as OptionalDataCallback,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            // Case 28 and the fallback both take ObdaLia? as first, but they expect different
            // second types. Any caseId outside 0–28, negatives included, reaches the fallback
            // instead of failing.
            28 -> PriceText.showPrice(
                first as ObdaLia?,
                second as TextStyle2?,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
            else -> ShippingCostText.showShippingCost(
                first as ObdaLia?,
                second as () -> Unit,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
        }
    }
}
