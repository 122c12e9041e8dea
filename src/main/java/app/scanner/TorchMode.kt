package app.scanner

/**
 * Whether the camera's torch is off or on.
 */
enum class TorchMode {
    OFF,
    ON,
}
