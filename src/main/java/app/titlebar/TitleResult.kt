package app.titlebar

/**
 * State of the title edit screen: TitleLoadingResult, TitleErrorResult or the loaded content.
 */
interface TitleResult

/**
 * The title is being loaded.
 */
object TitleLoadingResult : TitleResult {
    override fun toString(): String = "Loading"
}
