/*
 * Builds the interceptor or controller for a dependency definition, choosing the constructor by
 * the caseId fixed at construction, and returns a new object on every invoke. Cases 0–3 read
 * nothing from the scope. Case 4 resolves a JsonParser, and every other caseId, including
 * negatives, builds an AppVersionController from a resolved UrlRepository.
 */
package app.callbacks3

import app.scope.get
import app.di.UrlRepository
import app.interceptor.AbTestInterceptor
import app.lambda.JsonParser
import app.parameters.DefinitionContext
import app.scope.KoinScope
import kotlin.jvm.internal.Lambda

class SecondaryServiceFactory(arity: Int, val caseId: Int) :
    Lambda<Any>(arity), Function2<KoinScope, DefinitionContext, Any> {
    override fun invoke(scope: KoinScope, parameters: DefinitionContext): Any =
        when (caseId) {
            0 -> AbTestInterceptor()
            1 -> app.interceptor.PassThroughInterceptor(1)
            2 -> app.interceptor.ForwardingInterceptor(1)
            3 -> app.interceptor.LocaleCurrencyInterceptor()
            // The scope lookup passes no qualifier and no parameters, and the cast throws if the
            // result is not a JsonParser.
            4 ->
                com.branerix.mobile.datasource.impl.interceptor.MetadataInterceptor(
                    scope.get(null, null, JsonParser::class) as JsonParser,
                )

            // `viewModel { }` definition.
            else ->
                app.impressum.AppVersionController(
                    urlRepository = scope.get(null, null, UrlRepository::class) as UrlRepository,
                )
        }
}
