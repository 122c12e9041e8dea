// Stand-in for the device's camera: under Robolectric the device has no camera, so CameraX binds none and takes no
// picture. Under tests these classes take the place of CameraX's camera provider and bound camera (test classes come
// first on the class path), with ImageCapture.kt here: the device has one back camera without a flash unit, which sees
// stubs.camera.CameraScene.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageCapture
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.CameraConfigs
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    /** Binds [useCases] to the back camera; a picture can be taken while an ImageCapture is bound. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera {
        require(cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) { "The device has no such camera: $cameraSelector" }
        useCases.filterIsInstance<ImageCapture>().forEach { it.bound = true }
        return LifecycleCamera(lifecycleOwner)
    }

    fun unbind(vararg useCases: UseCase?) {
        useCases.filterIsInstance<ImageCapture>().forEach { it.bound = false }
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}

/** The back camera as bound to a lifecycle: no flash unit, so no torch. */
class LifecycleCamera internal constructor(val lifecycleOwner: LifecycleOwner) : Camera {
    override fun getCameraControl(): CameraControl = CameraControlInternal.DEFAULT_EMPTY_INSTANCE

    override fun getCameraInfo(): CameraInfo = BackCameraInfo

    override fun getExtendedConfig(): CameraConfig = CameraConfigs.defaultConfig()
}

private object BackCameraInfo : CameraInfo {
    override fun getSensorRotationDegrees() = 90

    override fun getSensorRotationDegrees(relativeRotation: Int) = 90

    override fun hasFlashUnit() = false

    override fun getTorchState(): LiveData<Int> = MutableLiveData(TorchState.OFF)

    override fun getZoomState(): LiveData<ZoomState> = throw UnsupportedOperationException("the stand-in camera has no zoom")

    override fun getExposureState(): ExposureState = throw UnsupportedOperationException("the stand-in camera has no exposure control")

    override fun getCameraState(): LiveData<CameraState> = MutableLiveData(CameraState.create(CameraState.Type.OPEN))

    override fun getImplementationType() = CameraInfo.IMPLEMENTATION_TYPE_FAKE

    override fun getCameraSelector(): CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
}
