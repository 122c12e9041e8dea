/*
 * Builds the screen for editing a search task's name and its mail and push notification settings.
 * SearchTaskModificationContent collects the view model's view state and event stream. It turns
 * ErrorState events into a saveable error dialog and ShowPushNotificationLayer events into a
 * reminder dialog, then passes plain callbacks to SettingsSection. SettingsSection draws the form
 * from the view state alone and uses SettingsSwitchRow for each icon, label and switch row. Name,
 * mail and save actions go back to the view model, while push changes go to the caller's handler.
 */
package app.searchtask.modification

import android.support.v4.media.session.q
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel
import com.branerix.mobile.model.domain.MailSettingsCategory
import com.branerix.mobile.model.domain.saveButtonTitle
import app.ui.components.AlertDialog
import app.ui.components.DialogTextButton
import androidx.compose.material3.Switch
import theme.LocalSpacing
import app.browser.di.SellActionHandler
import app.ui.compose6.HtmlText
import androidx.compose.material3.Icon
import inputs.TextInput
import loading.LoadingIndicator
import localization.LocalTranslations
import theme.appColors
import theme.appSpacing
import theme.appTypography
import androidx.compose.runtime.collectAsState
import app.chrono.ui.collectStateInCurrentLifecycle
import com.branerix.mobile.model.domain.globalOk
import buttons.PrimaryButton
import widgets.ReminderDialog

/**
 * Lays out one icon, label and switch row. The label has weight 1f, so it takes the free width and
 * the switch stays at the row's end. The icon has no content description.
 */
@Composable
internal fun SettingsSwitchRow(
    icon:Painter,
    label:String,
    checked:Boolean,
    onCheckedChange:(Boolean) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
       Icon(icon, null, Modifier.size(LocalSpacing.current.extraLarge))
        q(label, Modifier.weight(1f))
        Switch(checked, onCheckedChange)
    }
}

/**
 * Connects the view model to the form and owns both dialogs. Their visibility is kept in saveable
 * state, so events only have to set that state once.
 */
@Composable
fun SearchTaskModificationContent(
    viewModel:SearchTaskModificationViewModel,
    onPushNotificationChange:SellActionHandler
) {
    val viewState = viewModel.viewState.collectAsState()
    // Events start as null, so on the first composition the effect below finds nothing to handle.
    val events = collectStateInCurrentLifecycle<SearchTaskModificationAction?>(viewModel.events, null)
    val errorDialogMessage = rememberSaveable { mutableStateOf<String?>(null) }
    // The dialog exists only while a message is held. Dismissing it and tapping OK both set the
    // message back to null, which removes the dialog.
    errorDialogMessage.value?.let {
        AlertDialog(
            onDismissRequest = { errorDialogMessage.value = null },
            confirmButton = {
                DialogTextButton(
                    text = LocalTranslations.current.globalOk(),
                    onClick = {
                        errorDialogMessage.value = null
                    }
                )
            },title = InfoTitleContent,
            text = {
               q(it)
            }
        )
    }
    // Saveable flag for the opt-in reminder, which ShowPushNotificationLayer raises.
    val showPushMailOptInDialog = rememberSaveable { mutableStateOf(false) }
    if (showPushMailOptInDialog.value) {
        ReminderDialog(
            mailSettingsCategory = MailSettingsCategory.SEARCH_TASK_OPTIN,
            onDismiss = { onlyUpdate ->
                showPushMailOptInDialog.value = false
                if (!onlyUpdate) {
                    // Save runs only when the dialog reports onlyUpdate as false; when it reports
                    // true, the dialog just closes.
                    viewModel.save()
                }
            }
        )
    }
    // Reacts to each event emitted by the view model
    LaunchedEffect(events.value) {
        // The effect is keyed on the current event, so it reruns when a different event object
        // arrives. ErrorState is a plain class, so each new instance counts as a different key.
        when (val viewController = events.value) {
            is ErrorState -> {
                // Global errors come first, then field errors, and each group ends with a newline.
                // Example: global html texts A and B plus one field with messages C and D give
                // "A\nB\n" followed by "C\nD\n".
                val stringBuilder = StringBuilder()
                with(viewController.errorData) {
                    // An empty global list is skipped entirely, so it adds no stray blank line.
                    global.takeIf { it.isNotEmpty() }?.let {
                        stringBuilder.append(it.joinToString("\n") { item -> item.htmlText.html })
                        stringBuilder.appendLine()
                    }
                    // Only each field's messages are appended, in map order; the field keys never
                    // appear in the text.
                    fields.forEach { entry ->
                        stringBuilder.append(entry.value.joinToString("\n"))
                        stringBuilder.appendLine()
                    }
                }
                val result = stringBuilder.toString()
                // A blank result, for example when no global or field errors are present, stores
                // null, so no dialog opens.
                errorDialogMessage.value = result.takeIf { it.isNotBlank() }
            }
            ShowPushNotificationLayer -> {
                showPushMailOptInDialog.value = true
            }
            // Dismiss and a missing event need no UI reaction here.
            SearchTaskModificationAction.Dismiss, null -> Unit
        }
    }
    // Push changes go to the caller's handler rather than the view model; name, mail and save go
    // straight to the view model.
    SettingsSection(
        viewState = viewState.value,
        onNameChange = { viewModel.set(name = it) },
        onMailChange = { viewModel.set(mailEnabled = it) },
        onPushChange = { onPushNotificationChange(it) },
        onSave = viewModel::save
        )
}

/**
 * Renders the form purely from viewState and keeps no state of its own; every change leaves
 * through the callbacks.
 */
@Composable
fun SettingsSection(
    viewState:ViewState,
    onNameChange:(String) -> Unit,
    onMailChange:(Boolean) -> Unit,
    onPushChange:(Boolean) -> Unit,
    onSave:() -> Unit
) {
    Box(
        modifier = Modifier.background(appColors().background)
    ) {
        Column(
            modifier = Modifier
                .padding(
                    top = appSpacing().extraLarge,
                    bottom = appSpacing().medium
                )
                .padding(horizontal = appSpacing().large)
        ) {
            TextInput(
                value = viewState.name,
                onValueChange = onNameChange,
                label = LocalTranslations.current.translate("sendMailView.name"),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(appSpacing().large))
            // The push switch appears only for a SearchRequest, never for a SearchParamsRequest.
            if (viewState.intention is SearchRequest) {
                SettingsSwitchRow(
                    icon = painterResource(2131231200),
                    label = LocalTranslations.current.translate("saved-search.push-notifications.title"),
                    checked = viewState.pushEnabled,
                    onCheckedChange = onPushChange
                )
                Spacer(Modifier.height(appSpacing().small))
            }
            // Without mail switch data nothing below is drawn, and the save button stays disabled.
            viewState.mailSwitchDto?.let {
                // An unchecked dto shows the general mail switch with its html footnote. A checked
                // dto shows a per-search email switch for a SearchRequest and only the legal text
                // otherwise.
                if (!it.checked) {
                    SettingsSwitchRow(
                        icon = painterResource(2131231188),
                        label = LocalTranslations.current.translate("user.settings.one-for-all.label"),
                        checked = viewState.mailEnabled,
                        onCheckedChange = onMailChange
                    )
                    Spacer(Modifier.height(appSpacing().small))
                    HtmlText(
                        it.htmlFootnote,
                        style = appTypography().caption
                    )
                } else if (viewState.intention is SearchRequest) {
                    SettingsSwitchRow(
                        icon = painterResource(2131231188),
                        label = LocalTranslations.current.translate("saved-search.email-notifications.title"),
                        checked = viewState.mailEnabled,
                        onCheckedChange = onMailChange
                    )
                } else {
                    q(
                        LocalTranslations.current.translate("saved-search.notifications.legal-text"),
                        style = appTypography().caption
                    )
                }
            }
            // The weighted spacer takes the leftover height, which pushes the save button to the
            // end of the column.
            Spacer(Modifier.weight(1f))
            // Save is enabled only with a non-blank name and non-null mail switch data; a name of
            // only spaces keeps it disabled.
            PrimaryButton(
                text = LocalTranslations.current.saveButtonTitle,
                onClick = onSave,
                modifier = Modifier.fillMaxWidth(),
                enabled = viewState.name.isNotBlank() && viewState.mailSwitchDto != null
            )
        }
        // The indicator is drawn after the column inside the Box, so it sits on top of the form
        // while loading.
        if (viewState.isLoading) {
            LoadingIndicator()
        }
    }
}
