package app.result

/**
 * How the values of an image group are drawn: standard images take two columns, the other kind one.
 */
sealed interface ImageType

object ImageTypeStandard : ImageType {
    override fun toString(): String = "Standard"
}

object ImageTypeOther : ImageType {
    override fun toString(): String = "Other"
}
