/*
 * Lays out an update prompt from an AppUpdateDto: its title, its description and one full-width
 * button per entry of buttons, in list order. Each button's type decides what a tap does. Its
 * style only decides between a filled and an outlined button.
 */
package com.branerix.mobile.feature.update

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.update.ContextAction
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonStyle
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateDto

/**
 * The update's title and description with its buttons: the store, the system update settings, or
 * skipping the update, which is remembered and then handed to onSkip.
 */
@Composable
fun AppUpdateScreen(
    context: Context,
    updateData: AppUpdateDto,
    viewModel: AppUpdateViewModel,
    onSkip: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(updateData.title, style = MaterialTheme.typography.headlineSmall)
        Text(updateData.description, style = MaterialTheme.typography.bodyMedium)
        for (button in updateData.buttons) {
            // The action is built per button inside the loop, so each lambda captures its own
            // button.
            val onClick: () -> Unit = {
                when (button.buttonType) {
                    // Store and OsUpdate both build a ContextAction on the passed context,
                    // differing only in the integer given, and invoke it at once.
                    AppUpdateButtonType.Store -> ContextAction(context, 0).invoke()
                    AppUpdateButtonType.OsUpdate -> ContextAction(context, 1).invoke()
                    // skipUpdate runs before onSkip, so the view model has been told of the skip
                    // before the caller moves on.
                    AppUpdateButtonType.Skip -> {
                        viewModel.skipUpdate()
                        onSkip()
                    }
                    // An Unknown type still draws its button, but a tap on it does nothing.
                    AppUpdateButtonType.Unknown -> Unit
                }
            }
            if (button.buttonStyle == AppUpdateButtonStyle.Primary) {
                Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(button.title) }
            } else {
                OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(button.title) }
            }
        }
    }
}
