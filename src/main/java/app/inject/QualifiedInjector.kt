package app.inject

import data.store.ImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

/**
 * Resolves one dependency under a qualifier from Koin's root scope, chosen by resolverIndex; each
 * call looks it up again.
 */
class QualifiedInjector(
    private val scope: KoinComponent,
    private val resolverIndex: Int,
    private val qualifier: Qualifier,
) : () -> Any? {
    override fun invoke(): Any? =
        when (resolverIndex) {
            // The image loader for top-model pictures, named "ImageLoader.TopModel".
            16 -> scope.getKoin().get<ImageLoader>(ImageLoader::class, qualifier, null)
            else -> throw IllegalArgumentException("No qualified dependency at index $resolverIndex")
        }
}
