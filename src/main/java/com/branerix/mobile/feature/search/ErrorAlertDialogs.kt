package com.branerix.mobile.feature.search

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.branerix.mobile.viewcontroller.ViewController

/**
 * An error dialog with one OK button: title and message are the translations of [titleKey] and
 * [messageKey]; [doOnDismiss] runs however the dialog is closed.
 */
fun ViewController.defaultErrorAlertDialogWithOk(
    context: Context?,
    titleKey: String,
    messageKey: String,
    doOnDismiss: () -> Unit,
): Dialog =
    AlertDialog.Builder(context)
        .setTitle(translations.translate(titleKey))
        .setMessage(translations.translate(messageKey))
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { doOnDismiss() }
        .create()

/** Shows [dialog] over this controller's screen. */
fun ViewController.showDialog(dialog: Dialog) {
    dialog.show()
}
