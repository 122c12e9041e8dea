package app.persistence

/**
 * Settings kept in the misc preferences file: the debug buttons and the cookies.
 */
enum class FabFeature : FeatureTrackingAble {
    Cookies,
    ShowFab,
    ShowToastFabs;

    /**
     * Stored under the constant's own name.
     */
    override val key: String
        get() = name
}
