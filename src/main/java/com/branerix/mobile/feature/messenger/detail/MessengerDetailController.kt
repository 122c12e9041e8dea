/*
 * Drives a messenger conversation screen: a MessengerViewModel keyed by the communication id holds
 * the state, and the Compose view calls this controller's public handlers. Each attach registers a
 * fresh attachment picker with the activity result registry and refreshes the view model; detach
 * unregisters the picker's two launchers. Attachments open in the image pager, in a local file
 * viewer, in an external app, or fall back to a system download.
 */
package com.branerix.mobile.feature.messenger.detail

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.imageloader.FileChooserContract
import attachments.ImagePickerRequest
import app.imageloader.LaunchKey
import com.branerix.mobile.feature.imageviewer.FullScreenImagePagerController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.shared.MessageAttachmentDto
import com.branerix.mobile.model.api.shared.MessengerActionDto
import com.branerix.mobile.model.domain.ImagePagerData
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.launch
import app.actions.MessengerViewModel
import app.messenger.ContentState
import app.messenger.MessengerDetailParameters as MessengerDetailArgs
import app.ui.navigation.NavigationState
import navigation.showController
import pickers.createImagePicker
import pickers.launchPermissionRequest
import java.io.File
import repository.LocaRepository
import repository.attachmentConfig
import androidx.core.net.toFile as uriToFile
import logging.logVerbose
import util.openFile

public class MessengerDetailController(communicationId: Long) :
    ViewController() {
    public val viewModel by viewModels<MessengerViewModel> {
        MessengerDetailArgs(communicationId)
    }

    /**
     * Set on each attach; stays null when there is no activity result registry, which makes
     * onPickAttachment return early.
     */
    private var pickAttachmentLauncher: ImagePickerRequest? = null

    /**
     * Built once with onAction cleared, and returned by every getNavBarDescriptor call.
     */
    private val navBarDescriptor = NavigationState(null).apply { onAction = null }

    public override fun createView(
        context: Context,
    ) = createComposeView(context) {
        MessengerDetail(controller = this@MessengerDetailController)
    }

    public override fun attachedView() {
        super.attachedView()
        val registry = activityResultRegistry
        pickAttachmentLauncher = if (registry != null) {
            // The callback does nothing if the controller has no context when the result arrives;
            // the attachment config comes from loca cast to LocaRepository.
            createImagePicker(
                callback = { result ->
                    context?.let { context ->
                        // Loads the picked file, then hands it to the view model for upload
                        result.createLoader(context).showMessageToast(
                            context,
                            (loca as LocaRepository).attachmentConfig(),
                        ) { attachment ->
                            viewModel.onAttachmentSelected(file = attachment.metadata)
                        }
                    }
                },
                registry = registry,
                key = LaunchKey.MESSAGE_ATTACHMENT,
                contract = FileChooserContract(),
                chooserTitle = translations.get("mychrono.messages.attachmentSelect.title"),
            )
        } else {
            null
        }

        // Refreshes the view model each time the view attaches.
        launch {
            viewModel.refresh()
        }
    }

    public override fun detachedView() {
        super.detachedView()
        // Unregisters both launchers; the field keeps its reference afterwards.
        pickAttachmentLauncher?.apply {
            permissionLauncher.unregister()
            resultLauncher.unregister()
        }
    }

    public fun onOpenAttachment(attachment: MessageAttachmentDto) {
        // A null url throws IllegalStateException before any branch runs.
        val target = checkNotNull(attachment.url)
        val type = attachment.contentType
        if (attachment.image) {
            // A one-entry list with start index 0 opens the pager on this single image.
            val imagePagerData = ImagePagerData(null, listOf(target), 0)
            showController(FullScreenImagePagerController(imagePagerData), true)
        } else if (target.scheme == ContentResolver.SCHEME_FILE) {
            val context = checkNotNull(context)
            try {
                openFile(context = context, file = target.uriToFile())
            } catch (_: ActivityNotFoundException) {
                logVerbose("No application available to handle file $target")
            }
        } else {
            // Other URIs go to any app that can view this MIME type; a missing context throws
            // here.
            val context = checkNotNull(context)
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(attachment.url, type),
                )
            } catch (_: ActivityNotFoundException) {
                // With no viewer app, the file is queued with DownloadManager into the public
                // Downloads folder; File(...).name keeps only the last path segment, so
                // "a/b/report.pdf" is saved as report.pdf.
                val downloadRequest = DownloadManager.Request(target)
                    .setTitle(attachment.filename)
                    .setMimeType(type)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        File(attachment.filename).name,
                    )
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                context.getSystemService(DownloadManager::class.java).enqueue(downloadRequest)
            }
        }
    }

    public fun onOpenUri(uri: Uri) {
        navigationPush(WebController(uri = uri), animated = true)
    }

    public fun onButtonClick(action: MessengerActionDto) {
        // "ViewObdaLia" opens the watch only when the state is ContentState and has a watch;
        // otherwise nothing happens.
        when (action.type) {
            "ViewObdaLia" -> {
                (viewModel.state.value as? ContentState)?.data?.watch?.let { watch ->
                    navigationPush(ObdaLiaController(watchId = watch.id), animated = true)
                }
            }
            else -> {
                // Other action types open their actionLink, if present, in a pushed WebController.
                action.actionLink?.run { onOpenUri(uri = this) }
            }
        }
    }

    public fun onPickAttachment() {
        // A null launcher means no registry was available at attach.
        val launcher = pickAttachmentLauncher ?: return
        // targetIndex is reset to -1 before the camera permission request is launched.
        launcher.targetIndex = -1
        launcher.permissionLauncher.launchPermissionRequest("android.permission.CAMERA")
    }

    public override fun getNavBarDescriptor(): NavigationState = navBarDescriptor
}
