package F

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions

object p_2 {
    /** An empty box of the modifier's size. */
    @JvmStatic
    fun M(modifier: Modifier, composer: Composer) = Spacer(modifier, composer, 0)

    /** Applies options, when given, to the definition and registers what they change. */
    @JvmStatic
    fun <T> j0(definition: KoinDefinition<T>, options: (BeanDefinition<T>.() -> Unit)?): KoinDefinition<T> =
        definition.onOptions(options)
}
