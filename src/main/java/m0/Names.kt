package m0

import androidx.compose.runtime.Composer
import errors.ComposeErrors

/** The error of a composed when without a matching branch, under the name the compiled calls read it by. */
object h_2 {
    @JvmStatic
    fun n(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException =
        ComposeErrors.noWhenBranchMatched(key, composer, isNode)
}
