/*
 * Adapts one legacy stored value to a new shape, with kind2 choosing both where load reads it and
 * how migrate converts it. transform and lookup pass ForwardingWrapper's calls on to migrate and
 * load, and the boolean flow is handed to ForwardingWrapper.
 */
package app.persistence

import app.model.shared.SearchType
import app.prefs.ForwardingWrapper
import app.prefs.PersistentStateFlow
import app.prefs.SharedPreferencesStore
import com.branerix.mobile.model.domain.SearchHistoryEntry
import kotlin.reflect.typeOf
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

class StateMigration<T>(
    delegate: PersistentStateFlow<*, Boolean>,
    val kind2: Int,
) : ForwardingWrapper(delegate) {

    override fun transform(value: Any?): Any? = migrate(value)

    override fun lookup(store: SharedPreferencesStore): Any? = load(store)

    fun migrate(previous: Any?): T {
        val t: Any = when (kind2) {
            // Kind 0 takes the old consent data's decision types, or an empty list when the data
            // or its decision is null.
            0 -> (previous as StoredConsentDataOld?)?.decision?.types ?: emptyList<Any?>()
            1 -> previous as List<*>
            2 -> previous as List<*>
            3 -> previous as List<*>
            // Kind 4 wraps each stored string in a SearchHistoryEntry with SearchType.Unspecified.
            4 -> (previous as List<String>).map { SearchHistoryEntry(it, SearchType.Unspecified) }
            else -> app.ui.base.H_2.n0(previous as Set<*>)
        }
        return t as T
    }

    fun load(persistor: SharedPreferencesStore): Any? {
        val t: Any? = when (kind2) {
            0 -> persistor.read("consentCookie", null, typeOf<StoredConsentDataOld?>())
            1 -> emptyList<SearchHistoryEntry>()
            2 -> emptyList<SearchHistoryEntry>()
            3 -> {
                val json = persistor.preferences.getString("searchHistoryKey", null)
                // Any decode, stream or cast failure yields an empty list instead of an exception.
                runCatching {
                    ByteArrayInputStream(Base64.decode(json, 0)).use { bytes ->
                        ObjectInputStream(bytes).use { it.readObject() as List<String> }
                    }
                }.getOrDefault(emptyList<String>())
            }
            4 -> {
                val default = emptyList<String>()
                persistor.read("searchHistoryKey", default, typeOf<List<String>>()) as List<String>? ?: default
            }
            else -> persistor.preferences.getStringSet("shownSurveyIds", emptySet()) ?: emptySet()
        }
        return t
    }
}
