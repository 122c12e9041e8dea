/*
 * Passes each request on unchanged, then reads three response headers of A/B test assignments and
 * publishes their combined list on a state flow exposed as abTests. Each header holds
 * pipe-separated entries of a name plus a code; entries that fail the pattern or match no known
 * definition are dropped. The published list is replaced after every response, becoming empty when
 * none of the headers is present.
 */
package app.interceptor

import app.analytics.KoinComponentBase
import app.callbacks3.AlertListener
import com.branerix.mobile.model.domain.AbTest
import com.branerix.mobile.model.domain.AbTestDefinition
import com.branerix.mobile.model.domain.AbTestType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Interceptor
import okhttp3.Response

class AbTestInterceptor : KoinComponentBase(), AlertListener {

  val testHeaders = MutableStateFlow<List<AbTest>>(emptyList())
  val abTests: Flow<List<AbTest>> get() = testHeaders

  override fun intercept(chain: Interceptor.Chain): Response {
    val sourceRequest = chain.request()
    val debugRequest = sourceRequest.newBuilder()
    val response = chain.proceed(debugRequest.build())

    val tests = parseAbTests(response.header("x-ab-test"), AbTestType.Test)
      .plus(parseAbTests(response.header("x-ab-testik"), AbTestType.TestIk))
      .plus(parseAbTests(response.header("x-ab-winner"), AbTestType.Winner))
    // tryEmit on a MutableStateFlow always succeeds; an equal list does not notify collectors
    // again.
    testHeaders.tryEmit(tests)

    return response
  }

  companion object {
    fun parseAbTests(headerValue: String?, type: AbTestType): List<AbTest> {
      return headerValue
        ?.split("|")
        ?.mapNotNull {
          // Splits "price_layout-1" into "price_layout" and "-1", and "checkout12" into "checkout"
          // and "12"; "abc5" fails because one bare digit matches neither branch.
          Regex("^([a-zA-Z_]+)(-\\d|\\d{2})$").find(it)?.groupValues?.drop(1)
            ?.takeIf { it.size == 2 }
            ?.run {
              AbTestDefinition.values.find { a -> a.code == this[1].toIntOrNull() }
                ?.let { AbTest(this[0], it, type) }
            }
        }
        ?: emptyList()
    }
  }
}
