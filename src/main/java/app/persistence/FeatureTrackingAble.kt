package app.persistence

/**
 * A stored setting's key. The kind of key picks the preferences file it is kept in.
 */
sealed interface FeatureTrackingAble {
    val key: String
}
