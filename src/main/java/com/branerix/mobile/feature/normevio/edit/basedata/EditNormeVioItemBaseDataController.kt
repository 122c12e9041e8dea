/*
 * Edits an item's images and base data, starting from the given initial data, and lets each image
 * slot be filled from the camera. The image picker exists only between attach and detach:
 * attachedView creates it from the activity result registry and starts collecting validation
 * events, and detachedView unregisters both of its launchers. Tapping an image slot records the
 * slot id on the picker and requests the camera permission. The picker's result is then resolved,
 * processed and handed to the view model for upload.
 */
package com.branerix.mobile.feature.normevio.edit.basedata

import android.content.Context
import app.imageloader.CameraChooserContract
import app.imageloader.ImagePickerLauncher
import app.imageloader.ImagePickerPurpose
import app.labels.CollectValidationEventsCoroutine
import app.labels.EditNormeVioItemBaseDataViewModel
import app.labels.EditNormeVioItemBaseDataViewModelParameters
import app.imageloader.PermissionRequestState as createImagePicker
import navbar.createTextButton
import ui.ViewUtils.requestPermission
import app.ui.navigation.NavigationState
import app.watch.collection.EditNormeVioItemData
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch

class EditNormeVioItemBaseDataController(private val initialData: EditNormeVioItemData) :
    BaseViewController() {

    private var pickImageLauncher: ImagePickerLauncher? = null

    val viewModel: EditNormeVioItemBaseDataViewModel by lazy(LazyThreadSafetyMode.NONE) {
        vmDependenciesFactory { EditNormeVioItemBaseDataViewModelParameters(initialData) }
    }

    init {
        title = translations.translate("watch-collection.images-base-data.headline")
    }

    override fun createView(context: Context) = context.createComposeView {
        EditNormeVioItemBaseDataScreen(viewModel, ::onUploadImage)
    }

    fun onUploadImage(localId: Long) {
        // Does nothing while no picker exists, which is before the first attach or when no
        // activity result registry was available.
        pickImageLauncher?.let {
            // Remember which image slot is being filled, then ask for the camera permission
            it.requestId = localId.toInt()
            requestPermission(it.permissionLauncher, "android.permission.CAMERA")
        }
    }

    override fun attachedView() {
        super.attachedView()
        // If the context is gone when a result arrives, the result is dropped. The upload uses the
        // processed image's own local id together with its metadata.
        pickImageLauncher = activityResultRegistry?.let { registry ->
            createImagePicker(
                { result ->
                    context?.let { currentContext ->
                        result.resolve(currentContext)
                            .process(currentContext, loca.imageProcessingMessage()) { processedImage ->
                                viewModel.uploadImage(processedImage.localId, processedImage.metadata)
                            }
                    }
                },
                registry,
                ImagePickerPurpose.WATCH_COLLECTION_ADD_CUSTOM_WATCH,
                CameraChooserContract(),
                ""
            )
        }
        // A new collection is launched on every attach, so it runs again after each reattach.
        launch { CollectValidationEventsCoroutine(this@EditNormeVioItemBaseDataController)(this) }
    }

    override fun detachedView() {
        super.detachedView()
        pickImageLauncher?.let {
            it.permissionLauncher.unregister()
            it.resultLauncher.unregister()
        }
    }

    override fun getNavBarDescriptor(): NavigationState {
        return super.getNavBarDescriptor().apply {
            onAction = { context ->
                createTextButton(this, context, translations.commonCancel()) {}
            }
        }
    }
}
