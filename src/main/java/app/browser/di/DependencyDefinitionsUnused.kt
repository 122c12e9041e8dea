// Cases of DependencyDefinitions that nothing in the code constructs; kept out of the build.
package app.browser.di

import android.content.Context
import android.webkit.CookieManager
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.callbacks3.AlertListener
import app.callbacks3.SelectionListener as ApiAuthenticator
import app.callbacks3.BadgeListener
import app.callbacks3.BaseUrlRepository
import app.callbacks3.EventListener
import app.callbacks3.FilterListener
import app.callbacks3.HeaderListener
import app.callbacks3.ItemListener
import app.callbacks3.LoadListener
import app.callbacks3.MessageListener
import app.callbacks3.NavigationListener
import app.callbacks3.ScreenStateListener
import app.callbacks3.TrackingListener
import app.di.BaseJsonLambdas
import app.flow.LambdaAdapter
import app.lanlaza.FeedHintItem
import app.lanlaza.FeedItem
import app.lanlaza.FeedTipItem
import app.parameters.ParameterLambdas
import app.persistence.AppSettingsStore
import app.prefs.PreferenceMigrator
import app.serialization.SerializationLambdas
import app.session.SessionInvalidationInterceptor
import app.session.SessionManager
import com.branerix.mobile.model.api.shared.LabeledValueDto
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import network.calladapter.ResultCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope

/**
 * A two-argument callback whose case number picks the behaviour; each case casts its inputs to the
 * types it needs, and unlisted cases return null.
 */
private class DependencyDefinitionsUnused(val kind: Int) {
    fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
        // No-op callback.
        8 -> Unit
        // No-op callback.
        9 -> Unit
        // Search filter: true when the item's label contains the search text, ignoring case; for
        // example "Steel" matches the search "ste", and an empty search matches every label.
        10 -> {
            val item = first as LabeledValueDto
            val search = second as String
            item.label.contains(search, ignoreCase = true)
        }
        // Builds the serializer of a generic class from serializers for its type arguments; the !!
        // throws NullPointerException when no serializer list comes back for those types.
        11 -> {
            val clazz = first as KClass<Any>
            val types = second as List<KType>
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            clazz.parametrizedSerializerOrNull(serializers, LambdaAdapter(8, types))
        }
        // Same as case 11, but the serializer also accepts null; it is null itself when the class
        // has no parametrized serializer.
        12 -> {
            val clazz = first as KClass<Any>
            val types = second as List<KType>
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            clazz.parametrizedSerializerOrNull(serializers, LambdaAdapter(9, types))?.nullable
        }
        // Grid span: hint and tip items fill the whole line (with maxLineSpan 2, span 2), while
        // every other feed item takes one cell.
        13 -> {
            val spanScope = first as LazyGridItemSpanScope
            val item = second as FeedItem
            if (item !is FeedHintItem && item !is FeedTipItem) {
                GridItemSpan(1)
            } else {
                GridItemSpan(spanScope.maxLineSpan)
            }
        }
        // No-op callback.
        14 -> Unit
        // Cases 19 and 20 create a new instance on every call, so callers share nothing between
        // calls.
        19 -> AppSettingsStore()
        20 -> SessionManager()
        else -> null
        }
    }
}
