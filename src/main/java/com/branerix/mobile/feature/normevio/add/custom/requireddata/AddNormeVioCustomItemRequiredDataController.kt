/*
 * Runs the screen where the user enters required data for a custom item, showing it inside the
 * shared BaseScreen frame with the bottom bar. The Compose view calls onUploadImage with an item's
 * local id. That id is stored on the image picker delegate and a camera permission request starts.
 * The delegate's result callback resolves the picked image and sends it to the view model's
 * uploadImage. The delegate exists only between attachedView, which builds it, and detachedView,
 * which unregisters its launchers, so uploads requested outside that window do nothing.
 */
package com.branerix.mobile.feature.normevio.add.custom.requireddata

import app.addcustomitem.AddCustomItemParameters
import app.addcustomitem.AddCustomItemViewModel
import android.Manifest
import android.content.Context
import com.branerix.mobile.model.domain.commonAddWatch
import com.branerix.mobile.feature.normevio.add.entrypoint.BaseScreen
import com.branerix.mobile.feature.normevio.edit.basedata.localId
import com.branerix.mobile.feature.normevio.edit.basedata.process
import com.branerix.mobile.feature.normevio.edit.basedata.resolve
import com.branerix.mobile.viewcontroller.BaseViewController
import composeview.ComposeViewWrapper
import imagepicker.CameraContract
import imagepicker.ImagePickerViewDelegate
import app.imageloader.LaunchKey
import kotlinx.coroutines.launch
import app.model.shared.CollectionKind
import app.addcustomitem.CollectSaveResultContinuation
import ui.ViewUtils

class AddNormeVioCustomItemRequiredDataController(
    origin: CollectionKind,
) : BaseViewController() {
    @get:JvmName("viewModelValue")
    private val viewModel: AddCustomItemViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel { AddCustomItemParameters(origin) }
    }
    /**
     * The JvmName on the property getter keeps it from clashing with this method's JVM signature.
     */
    fun getViewModel(): AddCustomItemViewModel = viewModel

    /**
     * Stays null until attachedView runs, and also when no activity result registry is available.
     */
    private var pickImageLauncher: ImagePickerViewDelegate? = null

    init {
        title = translations.commonAddWatch()
    }

    override fun createView(context: Context): ComposeViewWrapper =
        createComposeView(context) {
            BaseScreen(
                showBottomBar = true,
            ) {
                AddNormeVioCustomItemRequiredDataView(viewModel, ::onUploadImage)
            }
        }

    // Interactions
    fun onUploadImage(localId: Long) {
        pickImageLauncher?.let {
            // toInt keeps only the low 32 bits, so a local id of 4294967297 is stored as 1.
            it.pendingLocalId = localId.toInt()
            ViewUtils.requestPermission(it.permissionLauncher, Manifest.permission.CAMERA)
        }
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.tracker.trackSearchOptionsOpened()

        pickImageLauncher =
            activityResultRegistry?.let {
                ImagePickerViewDelegate(
                    { result ->
                        val context = context
                        // A detached controller has no context, so the result is dropped instead
                        // of uploaded.
                        if (context != null) {
                            // Uploads under the local id returned with the image, passing the
                            // error message text to the processing step.
                            result.resolve(context).process(context, loca.errorMessage) { image ->
                                getViewModel().uploadImage(image.localId, image.metadata)
                            }
                        }
                    },
                    it,
                    LaunchKey.WATCH_COLLECTION_ADD_CUSTOM_WATCH,
                    CameraContract(),
                    "",
                )
            }

        // Starts the save-result continuation in a coroutine tied to this controller, once per
        // attach.
        launch { CollectSaveResultContinuation(this@AddNormeVioCustomItemRequiredDataController)(this) }
    }

    /**
     * Always consumes back and goes back one screen.
     */
    override fun backPressed(): Boolean {
        navigationPop(true)
        return true
    }

    override fun detachedView() {
        super.detachedView()
        // Releases both launchers so the registry holds no callbacks after detach; the next attach
        // builds a new delegate.
        pickImageLauncher?.permissionLauncher?.unregister()
        pickImageLauncher?.resultLauncher?.unregister()
    }
}
