// Stand-in for the device's camera (see ProcessCameraProvider.kt here): what its back camera sees.
package stubs.camera

/** The picture in front of the back camera, as the bytes of an image file (a JPEG); a picture taken writes them. */
object CameraScene {
    @Volatile
    var picture: ByteArray? = null
}
