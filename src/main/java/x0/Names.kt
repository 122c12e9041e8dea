package x0

import androidx.compose.runtime.Composer

/** A composable lambda of the block, its tracking flag and its key. */
open class a_2(block: Any, tracked: Boolean, key: Int) : app.compose.runtime.ComposableLambda(block, tracked, key)

object f_2 {
    /** The tracked composable lambda remembered at this point of the composition, holding block. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): a_2 {
        var lambda = composer.rememberedValue()
        if (lambda === Composer.Empty) {
            lambda = a_2(block, true, key)
            composer.updateRememberedValue(lambda)
        }
        lambda as a_2
        lambda.update(block)
        return lambda
    }
}
