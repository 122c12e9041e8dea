package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The remembered composable lambdas, under the name that compiled callers read them by. */
object ComposableBlocks {
    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
