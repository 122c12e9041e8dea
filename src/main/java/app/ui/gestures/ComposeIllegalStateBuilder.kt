package app.ui.gestures

import androidx.compose.runtime.Composer
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit
import retrofitsetup.RetrofitSetup

/**
 * Shared tails of compiled code: the failure of a `when` in a composable, a bound type added to a definition,
 * the builder and the creation of an API service.
 */
object ComposeIllegalStateBuilder {
    /**
     * Closes the replaceable group [key] that a `when` of a composable opened and gives the error
     * its caller throws when no branch matched.
     */
    @JvmStatic
    fun build(key: Int, composer: Composer, isNode: Boolean): RuntimeException {
        composer.startReplaceableGroup(key)
        composer.endReplaceableGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun create(key: Int, composer: Composer, isNode: Boolean): RuntimeException = build(key, composer, isNode)

    @JvmStatic
    fun noBranchMatched(key: Int, composer: Composer, isNode: Boolean): RuntimeException = build(key, composer, isNode)

    @JvmStatic
    fun illegalState(key: Int, composer: Composer, isNode: Boolean): RuntimeException = build(key, composer, isNode)

    /** The bound types of a definition with [type] added; [types] must not be null. */
    @JvmStatic
    fun plusBoundType(factory: Any?, type: Class<*>, types: Collection<*>?, name: String): List<KClass<*>> {
        requireNotNull(types) { name }
        @Suppress("UNCHECKED_CAST")
        return (types as Collection<KClass<*>>) + type.kotlin
    }

    /** A new builder for an API service's definition; the names are those of its scope and parameters. */
    @JvmStatic
    fun checkedApiBuilder(scope: Scope, scopeName: String, parameters: ParametersHolder, parametersName: String): Retrofit.Builder =
        RetrofitSetup.newBuilder(scope, scopeName, parameters, parametersName)

    /** Adds [converterFactory] to the builder's [converterFactories] and creates the service. */
    @JvmStatic
    fun <T> createApi(converterFactories: MutableList<Any?>, converterFactory: Converter.Factory, builder: Retrofit.Builder, service: Class<T>): T =
        RetrofitSetup.createService(converterFactories, converterFactory, builder, service)
}
