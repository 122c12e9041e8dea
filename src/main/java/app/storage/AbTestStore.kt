package app.storage

import app.interceptor.AbTestInterceptor
import com.branerix.mobile.model.domain.AbTest
import kotlinx.coroutines.flow.MutableStateFlow

/** The A/B tests that the backend's response headers named last. */
typealias AbTestStore = AbTestInterceptor

/** Every test of the latest response headers. */
val AbTestStore.variants: MutableStateFlow<List<AbTest>>
    get() = testHeaders
