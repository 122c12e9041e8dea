package app.callbacks3

import com.branerix.mobile.model.domain.SearchCount
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search task counts by search task key, empty until counts are stored.
 */
interface PaymentRepository {
    val searchTaskCounts: MutableStateFlow<Map<String, SearchCount>>
}
