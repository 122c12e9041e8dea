package listing.form

/**
 * State of the seller's form options: FormOptionsLoading, FormOptionsState or FormErrorState.
 */
sealed interface FormState

/**
 * The options are being loaded.
 */
object FormOptionsLoading : FormState {
    override fun toString(): String = "Loading"
}
