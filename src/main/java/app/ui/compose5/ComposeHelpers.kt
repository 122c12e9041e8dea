/*
 * Builds the profile screen in three layers. ProfileScreen wraps Profile in a composable lambda
 * and calls it with the caller's composer and changed flags. Profile collects the view model's
 * bindings state and current tab. It draws a spinner, the global load errors or ProfileTabContent,
 * and holds four remembered dialog states that the tab callbacks set and the dialogs clear.
 * ProfileTabContent runs ProfileTabs inside a restart group and registers SettingsTabsContent as
 * that group's recompose scope. ProfileTabs draws the tab row and one ProfileRow for each part of
 * the account the user can change.
 */
package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.checkout.address.AddressBindingsViewModel
import app.checkout.address.ApplyDefaultAddressSuspend
import app.checkout.address.ApplyFirstAddressSuspend
import app.checkout.address.ComposeLambdaCacheD
import app.checkout.address.ContentState
import app.checkout.address.FilterOption
import app.checkout.address.LoadingErrorState
import app.checkout.address.ProfileActionButtons
import app.checkout.address.SettingsTabsContent
import app.checkout.address.ThirdPartyBindingProvider
import app.filter.DelegateStateReset
import app.prefs.UiCallback
import app.chrono.ui.socialProviderLabel
import app.screens.ScreenContentLambda
import app.ui.compose2.ActionLambda
import app.ui.components.DialogTextButton
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.commonNo
import com.branerix.mobile.model.domain.globalCancel
import kotlinx.coroutines.CoroutineScope
import com.branerix.mobile.model.api.shared.User
import localization.LocalTranslations

/**
 * The profile screen that the screens' shared content calls with its composer, and the profile tabs
 * that it shows (ProfileTabContent, whose recomposition SettingsTabsContent runs).
 */
object ComposeHelpers {
    /**
     * The composable lambda is cast to the function of composer and flags that a composable lambda
     * is at run time, then called with the caller's composer. Profile therefore composes inside
     * the caller's current group.
     */
    fun ProfileScreen(
        viewModel: AddressBindingsViewModel,
        onMailChange: () -> Unit,
        onPasswordRequest: () -> Unit,
        onPasswordChange: () -> Unit,
        onShowPin: () -> Unit,
        onChangePersonalData: () -> Unit,
        onChangeBillingAddress: () -> Unit,
        onChangeDeliveryAddress: () -> Unit,
        onTrackScreen: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Profile(viewModel, onMailChange, onPasswordRequest, onPasswordChange, onShowPin, onChangePersonalData, onChangeBillingAddress, onChangeDeliveryAddress, onTrackScreen)
        }
        // The changed flags are handed on as received, so any skipping the caller asked for
        // applies to the whole profile.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Reads user, bindings and loadingBindingId from content.data and hands them to ProfileTabs.
     * The default argument is only passed on to SettingsTabsContent.
     */
    fun ProfileTabContent(
        content: ContentState,
        currentTab: FilterOption,
        onMailChange: () -> Unit,
        onPasswordRequest: () -> Unit,
        onPasswordChange: () -> Unit,
        onDeleteThirdPartyBinding: (ThirdPartyBindingProvider) -> Unit,
        onShowPin: () -> Unit,
        onChangePersonalDataClick: () -> Unit,
        onChangeBillingAddressClick: () -> Unit,
        onChangeDeliveryAddressClick: () -> Unit,
        onLogout: () -> Unit,
        onDeleteAccount: () -> Unit,
        onTabChange: (FilterOption) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Opens a restart group under a fixed key. The endRestartGroup call below must close it
        // after the tabs are composed, or the composer's groups fall out of balance.
        val restartComposer = composer.startRestartGroup(-1351766071)
        val tabs: @Composable () -> Unit = {
            ProfileTabs(content.data.user, content.data.bindings, content.data.loadingBindingId, currentTab, onMailChange, onPasswordRequest, onPasswordChange, onShowPin, onChangePersonalDataClick, onChangeBillingAddressClick, onChangeDeliveryAddressClick, onLogout, onDeleteAccount, onTabChange, onDeleteThirdPartyBinding)
        }
        @Suppress("UNCHECKED_CAST")
        (tabs as (Composer, Int) -> Unit)(restartComposer, changed)
        // endRestartGroup returns null when the group needs no restart, and then no scope is
        // registered. Otherwise SettingsTabsContent, built with the same arguments, is set as the
        // scope that recomposes this content.
        restartComposer.endRestartGroup()?.updateScope(
            SettingsTabsContent(content, currentTab, onMailChange, onPasswordRequest, onPasswordChange, onDeleteThirdPartyBinding, onShowPin, onChangePersonalDataClick, onChangeBillingAddressClick, onChangeDeliveryAddressClick, onLogout, onDeleteAccount, onTabChange, changed, default)
        )
    }
}

/**
 * A spinner while the profile loads, its error when the load failed, else the profile tabs; the
 * logout dialog and the two account deletion dialogs (the explanation, then the confirmation).
 */
@Composable
private fun Profile(
    viewModel: AddressBindingsViewModel,
    onMailChange: () -> Unit,
    onPasswordRequest: () -> Unit,
    onPasswordChange: () -> Unit,
    onShowPin: () -> Unit,
    onChangePersonalData: () -> Unit,
    onChangeBillingAddress: () -> Unit,
    onChangeDeliveryAddress: () -> Unit,
    onTrackScreen: () -> Unit,
) {
    // Both flows recompose Profile on each emission. The bindings state picks which branch is
    // drawn, and the account data state picks the tab.
    val state by viewModel.bindingsState.collectAsState()
    val currentTab by viewModel.accountDataState.collectAsState()
    // The dialog states survive recomposition but not leaving the composition. The binding dialog
    // holds the provider being removed, and null means that dialog is closed.
    val showLogoutDialog = remember { mutableStateOf(false) }
    val showDeleteAccountDialog = remember { mutableStateOf(false) }
    val showDeleteAccountConfirmDialog = remember { mutableStateOf(false) }
    val showDeleteThirdPartyBindingDialog = remember { mutableStateOf<ThirdPartyBindingProvider?>(null) }
    // Any state other than ContentState or LoadingErrorState shows a centred spinner. The tab
    // callbacks only set dialog state here, so a dialog opens on the next recomposition.
    when (val current = state) {
        is ContentState -> ComposeHelpers.ProfileTabContent(
            current, currentTab, onMailChange, onPasswordRequest, onPasswordChange,
            onDeleteThirdPartyBinding = { binding -> showDeleteThirdPartyBindingDialog.value = binding },
            onShowPin, onChangePersonalData, onChangeBillingAddress, onChangeDeliveryAddress,
            onLogout = { showLogoutDialog.value = true },
            onDeleteAccount = { showDeleteAccountDialog.value = true },
            // Each tab is a screen of its own for the tracking.
            onTabChange = { tab -> viewModel.onTabChange(tab); onTrackScreen() },
            composer = currentComposer, changed = 0, default = 0,
        )
        is LoadingErrorState -> Column(Modifier.padding(16.dp)) {
            // Only the global error messages are drawn, each in the theme's error colour. An empty
            // list leaves an empty padded column.
            current.errorData.global.forEach { message ->
                Text(message.htmlText.html, color = MaterialTheme.colorScheme.error)
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    val translations = LocalTranslations.current
    // Shown while the logout flag is true. Dismissing clears the flag, the cancel button goes
    // through DelegateStateReset with the same state, and ProfileActionButtons builds the confirm
    // button from the view model and this flag.
    if (showLogoutDialog.value) {
        AlertDialog(
            onDismissRequest = { showLogoutDialog.value = false },
            confirmButton = { ProfileActionButtons(viewModel, showLogoutDialog, 0)() },
            dismissButton = { DialogTextButton(translations.globalCancel(), onClick = DelegateStateReset(showLogoutDialog.asAny(), 25)) },
            title = ComposeLambdaCacheD.lambdaTitle.asContent(),
            text = ComposeLambdaCacheD.lambdaSubtitle.asContent(),
        )
    }
    // The first deletion dialog. Its effect is keyed on Unit, so it starts once each time the
    // dialog enters the composition and is cancelled when the dialog leaves. The confirm button
    // hands both deletion flags to UiCallback.
    if (showDeleteAccountDialog.value) {
        LaunchedEffect(Unit, block = ApplyFirstAddressSuspend(viewModel, null).asEffect())
        AlertDialog(
            onDismissRequest = { showDeleteAccountDialog.value = false },
            confirmButton = {
                DialogTextButton(translations.translate("deleteAccount.deleteAccount"), onClick = { UiCallback(showDeleteAccountDialog, 26, showDeleteAccountConfirmDialog).invoke() })
            },
            dismissButton = { DialogTextButton(translations.commonCancel(), onClick = DelegateStateReset(showDeleteAccountDialog.asAny(), 26)) },
            title = ComposeLambdaCacheD.lambdaIcon.asContent(),
            text = ComposeLambdaCacheD.lambdaSecondary.asContent(),
        )
    }
    // The second deletion dialog, shown while its own flag is true. Like the first, its effect
    // starts each time it appears. The No button goes through DelegateStateReset with this
    // dialog's flag.
    if (showDeleteAccountConfirmDialog.value) {
        LaunchedEffect(Unit, block = ApplyDefaultAddressSuspend(viewModel, null).asEffect())
        AlertDialog(
            onDismissRequest = { showDeleteAccountConfirmDialog.value = false },
            confirmButton = { ProfileActionButtons(viewModel, showDeleteAccountConfirmDialog, 1)() },
            dismissButton = { DialogTextButton(translations.commonNo(), onClick = DelegateStateReset(showDeleteAccountConfirmDialog.asAny(), 28)) },
            title = ComposeLambdaCacheD.lambdaLabel.asContent(),
            text = ComposeLambdaCacheD.lambdaButton.asContent(),
        )
    }
    // Shown while a provider is held. Cancel and dismiss set the state back to null, and the
    // remove button passes the view model, the provider and the state to ActionLambda.
    showDeleteThirdPartyBindingDialog.value?.let { binding ->
        AlertDialog(
            onDismissRequest = { showDeleteThirdPartyBindingDialog.value = null },
            confirmButton = {
                DialogTextButton(
                    translations.translate("user.social-login.profile.remove-link.remove-button"),
                    onClick = ActionLambda(viewModel, binding, showDeleteThirdPartyBindingDialog, 17).asAction(),
                )
            },
            dismissButton = { DialogTextButton(translations.globalCancel(), onClick = { showDeleteThirdPartyBindingDialog.value = null }) },
            title = { Text(translations.translate("user.social-login.profile.remove-link.headline")) },
            text = { ScreenContentLambda(binding, 7).invoke(currentComposer, 0) },
        )
    }
}

/**
 * Gives the ActionLambda object the function type the button's onClick parameter declares.
 */
@Suppress("UNCHECKED_CAST")
private fun ActionLambda.asAction() = this as () -> Unit

/**
 * The type argument is erased at run time, so the same Boolean state object is handed on. Whatever
 * writes through it must store a Boolean for the dialog checks above to keep working.
 */
@Suppress("UNCHECKED_CAST")
private fun MutableState<Boolean>.asAny() = this as MutableState<Any?>

/** A dialog text held as a composable lambda. */
@Suppress("UNCHECKED_CAST")
private fun x0.a_2.asContent() = this as @Composable () -> Unit

/** A compiled effect (a suspend lambda over the effect's scope). */
@Suppress("UNCHECKED_CAST")
private fun Any.asEffect() = this as suspend CoroutineScope.() -> Unit

/**
 * The account tab (e-mail, password, PIN, logout, account deletion) or the personal data tab (name,
 * billing and delivery address), one row per part of the account that the user can change.
 */
@Composable
private fun ProfileTabs(
    user: User,
    bindings: List<*>,
    loadingBindingId: Long,
    currentTab: FilterOption,
    onMailChange: () -> Unit,
    onPasswordRequest: () -> Unit,
    onPasswordChange: () -> Unit,
    onShowPin: () -> Unit,
    onChangePersonalData: () -> Unit,
    onChangeBillingAddress: () -> Unit,
    onChangeDeliveryAddress: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    onTabChange: (FilterOption) -> Unit,
    onDeleteThirdPartyBinding: (ThirdPartyBindingProvider) -> Unit,
) {
    val translations = LocalTranslations.current
    val contactInfo = user.contactInfo
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // The selected index is the current tab's ordinal and the tabs are drawn in entries order,
        // so index and tab always agree.
        TabRow(selectedTabIndex = currentTab.ordinal) {
            // The when has no else branch, so every FilterOption needs a title here before the
            // code compiles.
            FilterOption.entries.forEach { tab ->
                val title = when (tab) {
                    FilterOption.MY_ACCOUNT -> translations.translate("myChrono24.title")
                    FilterOption.PERSONAL_DATA -> translations.translate("user.data.personal-data")
                }
                Tab(selected = tab == currentTab, onClick = { onTabChange(tab) }, text = { Text(title) })
            }
        }
        when (currentTab) {
            FilterOption.MY_ACCOUNT -> {
                ProfileRow(translations.translate("global.email"), contactInfo.email, onMailChange)
                // A user without a password can only ask for one to be set.
                if (user.userHasPassword) {
                    ProfileRow(translations.translate("button.changePassword"), null, onPasswordChange)
                } else {
                    ProfileRow(translations.translate("forgotPassword.title"), null, onPasswordRequest)
                }
                ProfileRow(translations.translate("user.pin.generate"), null, onShowPin)
                // One row per third-party sign-in; a deletable one asks to remove its link, and the
                // one being removed shows as loading.
                bindings.filterIsInstance<ThirdPartyBindingProvider>().forEach { binding ->
                    if (binding.id == loadingBindingId) {
                        CircularProgressIndicator(Modifier.padding(16.dp))
                    } else {
                        // A row whose binding is not deletable still takes clicks but does
                        // nothing.
                        ProfileRow(translations.socialProviderLabel(binding.provider), binding.email) {
                            if (binding.isDeletable) onDeleteThirdPartyBinding(binding)
                        }
                    }
                }
                ProfileRow(translations.translate("mychrono24.logout"), null, onLogout)
                ProfileRow(translations.translate("deleteAccount.title"), null, onDeleteAccount)
            }
            FilterOption.PERSONAL_DATA -> {
                // Missing name parts are dropped before joining. For example, firstName "Ann" with
                // no lastName gives "Ann", and no name parts give an empty value, which ProfileRow
                // hides.
                ProfileRow(
                    translations.translate("user.data.personal-data"),
                    listOfNotNull(contactInfo.firstName, contactInfo.lastName).joinToString(" "),
                    onChangePersonalData,
                )
                // Street and "zip city" are joined by a comma. For example, street "Main 1", zip
                // "12345" and no city give "Main 1, 12345".
                ProfileRow(
                    translations.translate("user.data.headline.billing-address"),
                    listOfNotNull(contactInfo.street, listOfNotNull(contactInfo.zipCode, contactInfo.city).joinToString(" ")).joinToString(", "),
                    onChangeBillingAddress,
                )
                // Only the first delivery address is shown. A null or empty list gives a null
                // value, so the row shows its title alone.
                val delivery = contactInfo.deliveryAddresses?.firstOrNull()
                ProfileRow(
                    translations.translate("user.data.headline.delivery-address"),
                    delivery?.let { listOfNotNull(it.street1, listOfNotNull(it.zipCode, it.city).joinToString(" ")).joinToString(", ") },
                    onChangeDeliveryAddress,
                )
            }
        }
    }
}

@Composable
private fun ProfileRow(title: String, value: String?, onClick: () -> Unit) {
    // The whole padded column is the click target. The value line is left out when it is null or
    // blank, and a divider follows every row.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        if (!value.isNullOrBlank()) Text(value)
    }
    HorizontalDivider()
}
