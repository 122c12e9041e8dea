/*
 * Packs many Compose content lambdas into one Function3 class. Each instance holds two captured
 * values and a case number, and invoke passes its arguments to a composable that switches on that
 * number to pick one rendering or formatting routine. A caller builds an instance from the objects
 * a screen needs, such as a view model, a state holder, a callback, a section or a price. It then
 * hands the instance to Compose wherever a content lambda takes one scope, padding or value
 * argument. Each routine casts secondArg and firstArg back to the types its case expects, so the
 * constructor values must match the case number.
 */
package app.actions

import android.net.Uri
import android.support.v4.media.session.n0
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import bottomsheet.SheetScope
import buttons.renderSecondaryUpdateButton
import changeemail.NewEmailField
import collation.LocaleNameComparator
import com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel
import com.branerix.mobile.feature.settings.SettingsViewModel
import com.branerix.mobile.model.api.response.DetailsResponse
import com.branerix.mobile.model.api.response.SectionsResponse
import com.branerix.mobile.model.api.shared.ListingImage
import com.branerix.mobile.model.api.shared.Price
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonStyle
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateConfig
import com.branerix.mobile.model.domain.ConsentControlType
import com.branerix.mobile.model.domain.ListingLayout
import com.branerix.mobile.model.domain.submitButtonLabel
import com.branerix.mobile.styleguide.component.C24FormState
import com.branerix.mobile.styleguide.component.FormContainerScope
import com.branerix.mobile.styleguide.component.FormScope
import com.branerix.mobile.styleguide.component.ProgressDrawLambda
import com.branerix.mobile.styleguide.component.ProgressIndicatorColors
import com.branerix.mobile.styleguide.component.ProgressIndicatorDefaults
import common.renderIndicatorCanvas
import common.renderLoadingIndicator
import common.renderPhoneHint
import common.renderSellerContent
import components.renderConsentToggle
import components.renderErrorView
import components.renderMessageBanner
import components.renderPrimaryUpdateButton
import app.consent.initial.Configuring
import app.consent.ui.ConsentContent
import consentsettings.ConsentErrorLambda
import consentsettings.ConsentErrorState
import consentsettings.ConsentLoadingState
import contactdealer.ContactDealerDismissLambda
import contactdealer.ContactDealerSheetEffect
import contactdealer.ContactDealerViewModel
import contactdealer.FromField
import contactdealer.MessageField
import contactdealer.ToField
import conversation.ConversationError
import conversation.ConversationLoaded
import conversation.ConversationLoading
import conversation.ConversationMessage
import conversation.ConversationState
import details.renderDetailsSection
import flows.collectState
import forms.FormFieldLambda
import forms.PickerSelectionLambda
import forms.ScreenSectionLambda
import grid.GridFooterClickLambda
import images.renderImageCard
import inbox.ConversationRowClick
import inbox.renderConversationRow
import inboxmodel.InboxConversationItem
import infolist.renderInfoItem
import infomodel.InfoItem
import infopage.InfoPageContent
import layout.renderScreenContainer
import listing.ListingRowItem
import locale.LocalePickerContent
import locale.LocalePickerViewModel
import localization.LocalTranslations
import menus.DismissMenuLambda
import messages.renderMessageBubble
import models.Money
import models.isVisible
import pages.renderInfoPageActions
import pages.renderInfoPageLinks
import phone.PhoneNumberState
import pickerlambdas.PickerKeyLambda
import pickers.formContentModifier
import pickers.renderConversation
import pickers.renderSelectionSheet
import pricing.DefaultPriceFormatter
import app.report.ReportOfferState
import app.report.ReportOfferViewModel
import screens.renderContactSheetContent
import screens.renderSettingsList
import search.SearchQueryLambda
import sections.GridSection
import selection.SelectionGroup
import selectionlambdas.SelectionTextLambda
import app.communication.work.SellerContactViewModel
import settings.SettingsContent
import settings.SettingsLoading
import sheets.renderSearchField
import sheets.showReportOffer
import spacing.renderVerticalSpace
import tabs.renderSectionComposables
import theme.LocalSpacing
import theme.LocalTypography
import theme.LocalWindowSize
import theme.contentWidth
import update.AppUpdateButtonClick
import windowsize.WidthClass
import java.math.BigDecimal

/**
 * Holds the two captured values and the case number that together pick one routine. A caseIndex
 * from 0 to 28 selects a named routine, and any other number falls through to renderListingSpacer.
 * The unchecked casts inside each routine throw ClassCastException when the stored values do not
 * match the types that case expects. Cases 19 and 20 return a String, and every other case emits
 * UI and returns Unit.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2(
    val secondArg: Any?,
    val caseIndex: Int,
    val firstArg: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds case 28. The section becomes secondArg and the click callback becomes firstArg, and
     * renderGridHeader later combines both into one banner click lambda.
     */
    constructor(section: GridSection, onClick: Function1<*, *>) : this(section, 28, onClick)

    /**
     * Builds case 20. The price is stored as firstArg, and DefaultPriceFormatter is stored as
     * secondArg, which case 20 calls as a composable function from Price to String.
     */
    constructor(price: Price) : this(DefaultPriceFormatter, 20, price)

    // p2 is the Composer and p3 the change flags of the composable body below.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (content as (Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3)

    /**
     * invoke reaches this one-argument composable through a three-argument cast, and arg is p1.
     * Its runtime type depends on the case: PaddingValues, a scope receiver, a search String, a
     * BigDecimal, a Number, or, for the fallback branch, a Modifier.
     */
    private val content: @Composable (Any?) -> Any? = { arg ->
        when (caseIndex) {
            0 -> renderConversationScreen(arg as PaddingValues)
            1 -> (arg as RowScope).renderConversationMessage()
            2 -> renderRevealedContent()
            3 -> renderSearchSheetField(arg as String)
            4 -> (arg as ColumnScope).renderDropdownContent()
            5 -> renderDelayedIndicator()
            6 -> (arg as FormScope).renderContactDealerForm()
            7 -> (arg as SheetScope).renderContactDealerSheet()
            8 -> renderInboxConversation()
            9 -> renderInfoPage(arg as PaddingValues)
            10 -> renderLazyItem()
            11 -> renderButtonContent()
            12 -> renderDetails(arg as PaddingValues)
            13 -> renderSettings(arg as PaddingValues)
            14 -> renderMessageAndBadges(arg as PaddingValues)
            15 -> renderSections(arg as PaddingValues)
            16 -> (arg as SheetScope).renderLocalePicker()
            17 -> (arg as FormScope).renderChangeEmailForm()
            18 -> (arg as SheetScope).renderReportOfferSheet()
            19 -> formatMoneyAmount(arg as BigDecimal)
            // Any Number is accepted and widened to Double, so Int, Long or Float amounts all
            // reach formatCurrencyAmount.
            20 -> formatCurrencyAmount((arg as Number).toDouble())
            21 -> renderObdaLiaSection(arg as PaddingValues)
            22 -> renderAppUpdateButtons(arg as PaddingValues)
            23 -> renderTabContent()
            24 -> renderConsentCheckboxes(arg as PaddingValues)
            25 -> renderImageGridItem()
            26 -> renderConsentSwitches(arg as PaddingValues)
            27 -> renderVisibleContent()
            28 -> renderGridHeader()
            else -> renderListingSpacer(arg as Modifier)
        }
    }

    /**
     * The padding is applied once on the outer Box, so every state below draws inside it. A loaded
     * state hands its conversation and the firstArg callback to renderConversation. An error state
     * gets content built from that state with case 1.
     */
    @Composable
    private fun renderConversationScreen(contentPadding: PaddingValues) {
        Box(Modifier.padding(contentPadding)) {
            when (val state = secondArg as ConversationState) {
                is ConversationLoading -> renderLoadingIndicator()
                is ConversationError -> renderErrorView(content = ConversationErrorLambda(state, 1))
                is ConversationLoaded -> renderConversation(state.conversation, firstArg as (Any?) -> Unit)
            }
        }
    }

    /**
     * A weight of 2f with fill = false lets the bubble take up to its weighted share of the row.
     * It can still shrink to the size of its text instead of stretching to that share.
     */
    @Composable
    private fun RowScope.renderConversationMessage() {
        renderMessageBubble(
            secondArg as ConversationMessage,
            firstArg as (Any?) -> Unit,
            Modifier.weight(2f, fill = false)
        )
    }

    /**
     * The column is tied to the BringIntoViewRequester held in secondArg. A caller holding the
     * same requester can therefore scroll this block into view. The trailing spacer sits inside
     * the column, so that gap is part of the area brought into view.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderRevealedContent() {
        Column(Modifier.bringIntoViewRequester(secondArg as BringIntoViewRequester)) {
            (firstArg as @Composable () -> Unit)()
            Spacer(Modifier.height(LocalSpacing.current.medium))
        }
    }

    @Composable
    private fun renderSearchSheetField(search: String) {
        val sheetScope = secondArg as SheetScope
        val onSearch = firstArg as Function1<*, *>
        // The query lambda is remembered against both the sheet scope and the search callback. It
        // is rebuilt only when either of them changes, not on every keystroke that recomposes this
        // field.
        val onQueryChange = remember(sheetScope, onSearch) { SearchQueryLambda(sheetScope, onSearch, 1) }
        renderSearchField(search, onQueryChange)
    }

    @Composable
    private fun ColumnScope.renderDropdownContent() {
        // This remember has no keys, so the dismiss lambda is created once for this call site. It
        // keeps the MutableState it first captured, even if a later instance carries a different
        // one.
        val dismiss = remember { DismissMenuLambda(firstArg as MutableState<*>, 9) }
        (secondArg as @Composable ColumnScope.(() -> Unit) -> Unit)(this, dismiss)
    }

    @Composable
    private fun renderDelayedIndicator() {
        // The caller's modifier comes first, and the default indicator width and height are
        // appended after it. The draw lambda is remembered against the colour and is rebuilt only
        // when colors.color changes.
        val colors = secondArg as ProgressIndicatorColors
        val modifier = (firstArg as Modifier)
            .width(ProgressIndicatorDefaults.width)
            .height(ProgressIndicatorDefaults.height)
        val color = colors.color
        val onDraw = remember(color) { ProgressDrawLambda(0, color) }
        renderIndicatorCanvas(modifier, onDraw)
    }

    @Composable
    private fun FormScope.renderContactDealerForm() {
        // The form lays out a description, three fields, a required-field note and the send block,
        // with a large gap between each.
        val spacing = LocalSpacing.current
        Column(
            Modifier.padding(horizontal = spacing.large, vertical = spacing.medium).n0(),
            verticalArrangement = Arrangement.spacedBy(spacing.large)
        ) {
            val translations = LocalTranslations.current
            Text(translations.translate("contact-dealer-layer.description"))
            val formState = secondArg as C24FormState
            // All three fields get a FormFieldLambda over the same C24FormState, each with its own
            // case number (2, 3 and 4). The From field is required and carries an asterisk in its
            // label.
            renderChangeEmailInput(
                FromField,
                FormFieldLambda(formState, 2),
                label = translations.translate("contact-dealer-layer.fields.from") + "*",
                required = true
            )
            // The recipient field is shown but disabled, so the user cannot edit it.
            renderChangeEmailInput(
                ToField,
                FormFieldLambda(formState, 3),
                label = translations.translate("sendMailView.to"),
                enabled = false
            )
            // The message field is multi-line and fixed at three visible lines, because minLines
            // and maxLines are both 3.
            renderChangeEmailInput(
                MessageField,
                FormFieldLambda(formState, 4),
                label = translations.translate("contact-dealer-layer.fields.message") + "*",
                singleLine = false,
                minLines = 3,
                maxLines = 3,
                required = true
            )
            // This footnote explains the asterisk on the required labels. It is aligned to the end
            // of the column.
            Text(
                "*" + translations.translate("form.error.required-field"),
                Modifier.align(Alignment.End),
                style = LocalTypography.current.caption
            )
            // The title and the button are nested in their own column. This keeps the outer
            // spacedBy(large) gap from applying between them, so only the medium spacer separates
            // them.
            Column {
                renderChangeEmailTitle(translations.translate("contact.dealer.send.message"))
                Spacer(Modifier.height(spacing.medium))
                renderSecondaryUpdateButton(
                    title = submitButtonLabel(LocalTranslations.current),
                    onClick = firstArg as () -> Unit,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * The LaunchedEffect is keyed on Unit, so its ContactDealerSheetEffect starts when this sheet
     * enters composition and is not restarted on recomposition. Reading .value of the State in
     * firstArg makes this content recompose whenever the form state changes. The dismiss lambda is
     * remembered per sheet scope. Form updates and submits go straight to the view model through
     * bound references.
     */
    @Composable
    private fun SheetScope.renderContactDealerSheet() {
        val viewModel = secondArg as ContactDealerViewModel
        LaunchedEffect(Unit, ContactDealerSheetEffect(viewModel, this, null))
        val formState = (firstArg as State<C24FormState>).value
        val onDismiss = remember(this) { ContactDealerDismissLambda(this, 0) }
        renderContactSheetContent(formState, onDismiss, viewModel::onFormUpdate, viewModel::onFormSubmit)
    }

    @Composable
    private fun renderInboxConversation() {
        // The row click lambda captures both the callback and this item, so a tap is tied to the
        // conversation it belongs to.
        val item = secondArg as InboxConversationItem
        renderConversationRow(
            item.conversation,
            ConversationRowClick(firstArg as Function1<*, *>, item, 0),
            Modifier.fillMaxWidth()
        )
    }

    @Composable
    private fun renderInfoPage(contentPadding: PaddingValues) {
        val spacing = LocalSpacing.current
        // The scaffold padding is applied first and the page's own margins second. The whole
        // column scrolls, so long descriptions and footers stay reachable.
        Column(
            Modifier.padding(contentPadding)
                .padding(horizontal = spacing.medium, vertical = spacing.large)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            val info = secondArg as InfoPageContent
            Text(info.page.title, style = LocalTypography.current.subtitle)
            Text(info.subtitle)
            Spacer(Modifier.height(spacing.large))
            // A description that is empty or only whitespace becomes null and is skipped. For
            // example, "  " renders no text at all.
            val description = info.description.takeUnless { it.isBlank() }
            if (description != null) {
                Text(description)
            }
            // The same action callback serves both the link list and the action buttons at the
            // bottom.
            val onAction = firstArg as (Any?) -> Unit
            renderInfoPageLinks(info, onAction)
            Spacer(Modifier.height(spacing.large))
            // The footnote and its trailing spacer appear only together. Without a footnote, the
            // actions follow the links after a single large gap.
            val footnote = info.footnote
            if (footnote != null) {
                Text(footnote)
                Spacer(Modifier.height(spacing.large))
            }
            renderInfoPageActions(info.page, onAction)
        }
    }

    /**
     * Case 10 passes the String in firstArg to the composable item renderer held in secondArg.
     */
    @Composable
    private fun renderLazyItem() {
        (secondArg as @Composable (String) -> Unit)(firstArg as String)
    }

    /**
     * Case 11 is a generic adapter. It calls the composable in secondArg with firstArg unchanged.
     */
    @Composable
    private fun renderButtonContent() {
        (secondArg as @Composable (Any?) -> Unit)(firstArg)
    }

    @Composable
    private fun renderDetails(contentPadding: PaddingValues) {
        // The padding comes before verticalScroll, so the scaffold insets stay fixed while only
        // the details content scrolls.
        renderDetailsSection(
            secondArg as DetailsResponse,
            firstArg as (Any?) -> Unit,
            Modifier.padding(contentPadding).verticalScroll(rememberScrollState()),
            itemSpacing = LocalSpacing.current.large
        )
    }

    @Composable
    private fun renderSettings(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues)
        // collectAsState subscribes to the view model's state for as long as this content is in
        // composition. Every new value recomposes this branch. The loading indicator and the list
        // share the same padded modifier.
        when (val state = (secondArg as SettingsViewModel).state.collectAsState().value) {
            is SettingsLoading -> renderLoadingIndicator(modifier)
            is SettingsContent -> renderSettingsList(modifier, state.items, firstArg as (Any?) -> Unit)
        }
    }

    @Composable
    private fun renderMessageAndBadges(paddingValues: PaddingValues) {
        // When the width class equals WidthClass(0), the content is pinned to the top centre. Any
        // other width class centres it both ways in the padded box.
        val widthClass = LocalWindowSize.current.widthClass
        Box(
            Modifier.padding(paddingValues).fillMaxSize(),
            contentAlignment = if (widthClass == WidthClass(0)) Alignment.TopCenter else Alignment.Center
        ) {
            val spacing = LocalSpacing.current
            // Scroll is applied before padding, so the large padding scrolls together with the
            // content instead of staying as a fixed frame.
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(spacing.large),
                verticalArrangement = Arrangement.spacedBy(spacing.large)
            ) {
                // A null message leaves out the title. The info items still render in list order,
                // each with its icon, title, text and detail.
                val message = secondArg as String?
                if (message != null) Text(message, style = LocalTypography.current.title)
                (firstArg as List<InfoItem>).forEach { item ->
                    renderInfoItem(item.icon, item.title, item.text, item.detail)
                }
            }
        }
    }

    @Composable
    private fun renderSections(contentPadding: PaddingValues) {
        // The padding, the sections response and the callback are bundled into a
        // ScreenSectionLambda with case 10, which renderScreenContainer invokes as its content.
        renderScreenContainer(
            Modifier.fillMaxSize(),
            ScreenSectionLambda(contentPadding, secondArg as SectionsResponse, firstArg as () -> Unit, 10)
        )
    }

    @Composable
    private fun SheetScope.renderLocalePicker() {
        // Items are keyed by PickerKeyLambda(24). Selections go to a PickerSelectionLambda over
        // the view model and this sheet scope.
        val itemKey = PickerKeyLambda(24)
        val viewModel = firstArg as LocalePickerViewModel
        val onItemSelected = PickerSelectionLambda(viewModel, 21, this)
        val repository = viewModel.settingsRepository
        val languages = repository.config.languages
        val currentLocale = repository.currentLocale()
        // The configured languages are sorted by a LocaleNameComparator built for the current
        // locale and placed in one SelectionGroup with a null header. The items passed from
        // secondArg are a separate list given to the sheet alongside these groups.
        val groups = listOf(SelectionGroup(null, languages.sortedWith(LocaleNameComparator(currentLocale))))
        renderSelectionSheet(
            secondArg as List<*>,
            itemKey,
            onItemSelected,
            groups,
            itemContent = LocalePickerContent.itemContent,
            itemTitle = SelectionTextLambda(25),
            itemSubtitle = SelectionTextLambda(26)
        )
    }

    @Composable
    private fun FormScope.renderChangeEmailForm() {
        val containerScope = secondArg as FormContainerScope
        // The column's modifier comes from formContentModifier. It combines the container scope
        // with a TopCenter alignment that is only available inside that scope.
        Column(formContentModifier(containerScope, with(containerScope) { Modifier.align(Alignment.TopCenter) })) {
            val translations = LocalTranslations.current
            // The single new-email field uses an email keyboard, takes focus on entry and is
            // required. Its state is the C24FormState in firstArg, wrapped with case 24.
            renderChangeEmailInput(
                NewEmailField,
                FormFieldLambda(firstArg as C24FormState, 24),
                label = translations.translate("changeEmail.newEmail"),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                autoFocus = true,
                required = true
            )
            Spacer(Modifier.height(LocalSpacing.current.large))
            renderChangeEmailTitle(LocalTranslations.current.translate("changeEmail.title"))
        }
    }

    @Composable
    private fun SheetScope.renderReportOfferSheet() {
        val state = (firstArg as State<ReportOfferState>).value
        val viewModel = secondArg as ReportOfferViewModel
        // The dismiss callback is a bound reference to this scope's animateToDismiss. It is
        // remembered per scope, so showReportOffer gets the same instance across recompositions.
        val dismiss = remember<() -> Unit>(this) { this::animateToDismiss }
        val spacing = LocalSpacing.current
        showReportOffer(
            state = state,
            handleUserAction = viewModel::handleUserAction,
            onDismiss = dismiss,
            modifier = Modifier.padding(horizontal = spacing.medium, vertical = spacing.large)
        )
    }

    /**
     * Builds a new Money from the given amount and the currency of the template Money in firstArg,
     * then formats it with the composable in secondArg. For example, a value of 12.50 with a EUR
     * template becomes Money(12.50, EUR) before formatting.
     */
    @Composable
    private fun formatMoneyAmount(value: BigDecimal): String {
        val money = Money(value, (firstArg as Money).currency)
        return (secondArg as @Composable (Money) -> String)(money)
    }

    @Composable
    private fun formatCurrencyAmount(
        amount: Double,
    ): String {
        // Only the amount is replaced, and the currency and label are copied from the Price in
        // firstArg. For example, a price of 99.0 EUR with label L and an argument of 120 becomes
        // Price(120.0, EUR, L), which secondArg then formats.
        val price = Price(
            amount = amount,
            currency = (firstArg as Price).currency,
            label = (firstArg as Price).label,
        )
        return (secondArg as @Composable (Price) -> String)(price)
    }

    @Composable
    private fun renderObdaLiaSection(paddingValues: PaddingValues) {
        // Two flows are collected: the view model's dealerName and the dealer held in the
        // repository store. The content recomposes when either one emits.
        val state = secondArg as SellerContactViewModel
        val dealer = collectState(state.dealerName)
        val profile = collectState(state.dealerRepository.store.dealer)
        renderSellerContent(
            Modifier.padding(paddingValues),
            dealer.value,
            profile.value,
            firstArg as (Any?) -> Unit
        )
    }

    @Composable
    private fun renderAppUpdateButtons(paddingValues: PaddingValues) {
        val spacing = LocalSpacing.current
        // The outer box fills the screen, applies the scaffold padding and then an extra-large
        // margin, and centres a width-limited column. That column scrolls when the text is taller
        // than the screen.
        Box(
            Modifier.fillMaxSize().padding(paddingValues).padding(spacing.extraLarge),
            contentAlignment = Alignment.Center
        ) {
            Column(
                Modifier.contentWidth().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(painterResource(2131231176), contentDescription = null)
                Spacer(Modifier.height(spacing.large))
                val buttons = secondArg as AppUpdateConfig
                Text(buttons.title, textAlign = TextAlign.Center, style = LocalTypography.current.headline)
                Spacer(Modifier.height(spacing.medium))
                Text(buttons.description, textAlign = TextAlign.Center, style = LocalTypography.current.body)
                Spacer(Modifier.height(spacing.large))
                Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)) {
                    val modifier = Modifier.fillMaxWidth()
                    // Buttons whose type is Unknown are dropped before rendering. A config that
                    // holds only Unknown buttons shows the title and description with no buttons.
                    buttons.buttons.filter { button -> button.buttonType != AppUpdateButtonType.Unknown }
                        .forEach { button ->
                            val onButtonClick = firstArg as (Any?, Any?) -> Unit
                            // Each remaining button shares the full-width modifier and the
                            // callback from firstArg. Its style picks the composable, and
                            // AppUpdateButtonClick captures the callback, this button and a case
                            // number.
                            when (button.buttonStyle) {
                                AppUpdateButtonStyle.Primary -> renderPrimaryUpdateButton(
                                    title = button.title,
                                    onClick = AppUpdateButtonClick(onButtonClick, button, 0),
                                    modifier = modifier
                                )
                                AppUpdateButtonStyle.Secondary -> renderSecondaryUpdateButton(
                                    title = button.title,
                                    onClick = AppUpdateButtonClick(onButtonClick, button, 1),
                                    modifier = modifier
                                )
                                AppUpdateButtonStyle.Tertiary -> renderPrimaryUpdateButton(
                                    title = button.title,
                                    onClick = AppUpdateButtonClick(onButtonClick, button, 0),
                                    modifier = modifier
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Collects the initial-consent view model's state and renders checkbox controls. They are
     * enabled only while the state is Configuring and disabled in every other state. Each toggle
     * forwards the consent type and its new boolean to toggleConsentType.
     */
    @Composable private fun renderConsentCheckboxes(contentPadding: PaddingValues) {
        Box(Modifier.padding(contentPadding)) {
            val consentVM = secondArg as ConsentConfigViewModel
            val consentState by consentVM.state.collectAsState()
            val consentData = consentState.consentData()
            val isEnabled = consentState is Configuring
            renderConsentToggle(consentData, ConsentControlType.Checkbox, isEnabled, { consentType, b ->
                consentVM.toggleConsentType(consentType, b)
            }, firstArg as (Any?) -> Unit)
        }
    }

    @Composable
    private fun renderTabContent() {
        renderSectionComposables(secondArg as @Composable () -> Unit, firstArg as @Composable () -> Unit)
    }

    @Composable
    private fun renderImageGridItem() {
        val image = secondArg as ListingImage
        renderImageCard(uri = Uri.parse(image.fullImageUrl)) {
            (firstArg as (ListingImage) -> Unit)(image)
        }
    }

    /**
     * Uses the settings-side consent view model, which is a different class from the one in the
     * checkbox case despite sharing the name. Loading shows an indicator, errors get a view built
     * from the state and the view model, and loaded content renders switch controls.
     */
    @Composable
    private fun renderConsentSwitches(contentPadding: PaddingValues) {
        Box(Modifier.padding(contentPadding)) {
            val consentVM = secondArg as com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel
            when (val consentState = consentVM.state.collectAsState().value) {
                is ConsentLoadingState -> renderLoadingIndicator()
                is ConsentErrorState -> renderErrorView(content = ConsentErrorLambda(consentState, consentVM, 1))
                is ConsentContent -> renderConsentToggle(
                    consentState.consentData,
                    ConsentControlType.Switch,
                    onToggle = { consentType, b ->
                        consentVM.toggleConsentType(consentType, b)
                    },
                    onAction = firstArg as (Any?) -> Unit
                )
            }
        }
    }

    @Composable
    private fun renderVisibleContent() {
        // The phone hint appears only while the phone number state's value is non-null. Otherwise
        // this case emits nothing.
        if ((secondArg as PhoneNumberState).value() != null) {
            renderPhoneHint(
                Modifier.padding(top = LocalSpacing.current.medium).fillMaxWidth(),
                firstArg as (Any?) -> Unit
            )
        }
    }

    @Composable
    private fun renderGridHeader() {
        // The banner gets null as its first argument and a click lambda that binds the callback to
        // this grid section with case 1.
        renderMessageBanner(null, GridFooterClickLambda(firstArg as Function1<*, *>, secondArg as GridSection, 1))
    }

    @Composable
    private fun renderListingSpacer(modifier: Modifier) {
        // Only rows whose listing highlight is visible get a spacer, and all other rows emit
        // nothing. The Expanded layout adds extraSmall to medium, while every other layout uses
        // medium alone. For example, if medium were 16.dp and extraSmall 4.dp, an expanded
        // highlighted row would get 20.dp.
        val row = secondArg as ListingRowItem
        if (isVisible(row.listing.highlight)) {
            val height = when (firstArg as ListingLayout) {
                ListingLayout.Expanded -> LocalSpacing.current.medium + LocalSpacing.current.extraSmall
                else -> LocalSpacing.current.medium
            }
            renderVerticalSpace(modifier, height)
        }
    }
}
