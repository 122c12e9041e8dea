package instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

/** The factory that makes the one instance of a singleton definition; flags only selects this form. */
@Suppress("UNUSED_PARAMETER")
fun <T> BeanFactoryEntry(definition: BeanDefinition<T>, flags: Int): SingleInstanceFactory<T> =
    SingleInstanceFactory(definition)
