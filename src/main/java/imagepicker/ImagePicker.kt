package imagepicker

/** The image picker's launchers: the camera permission first, then the chooser. */
internal typealias ImagePickerViewDelegate = app.imageloader.PermissionRequestState

/** The chooser of the picked image: files, and the camera when it is allowed. */
typealias CameraContract = app.imageloader.CameraChooserContract
