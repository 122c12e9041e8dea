/*
 * Koin module wiring and one grid-span helper share a single function object, with the integer
 * kind choosing which branch runs on each call. Kinds 16 to 19 expect a Koin Module as the
 * argument, register factories or singletons on it and return Unit, so an instance can be passed
 * wherever a ModuleDeclaration is expected. Kinds 25 and 28 ignore the argument, and every other
 * kind expects a LazyGridItemSpanScope and returns a span. The argument type must match the kind,
 * or the cast throws ClassCastException.
 */
package app.survey2

import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.chart.ChartSource
import app.chart.ChartSourceImpl
import app.di.ModuleBuilder
import app.di.definitions.KoinDefinitionLambda
import app.questionnaire.SurveyState
import app.search.tracking.SearchTrackingCallbacks
import app.tracking3.SearchTrackerImpl
import app.search3.WatchSearchViewModel
import app.search5.SearchItem
import app.flow.LambdaAdapter
import app.normevio.ui2.MultiCaseMapper
import app.quavador.ParameterizedFactory
import app.lorsanex.AppSetupLambda
import app.lambdas.MultiLambda
import app.di.lambdas.SwitchLambda
import data.store.ImageLoader
import com.branerix.mobile.RootController
import com.branerix.mobile.ToastViewController
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import com.branerix.mobile.feature.web.FeatureLambda
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.bind
import org.koin.dsl.module

class DispatchLambda(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The casts to ModuleDeclaration and Definition<ImageLoader> cannot be checked at runtime
     * because generic types are erased, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(_arg: Any?): Any? {
        return when (kind) {
            16 -> {
                val koinModule = _arg as Module
                koinModule.factoryOf(::ToastViewController)
                // Each module(...) call builds a fresh Module by running the given declaration on
                // it, and includes attaches them all, so loading this module also loads every one
                // of them; DispatchLambda(25) among them adds no definitions.
                koinModule.includes(
                    module(moduleDeclaration = MultiLambda(4) as ModuleDeclaration),
                    module(moduleDeclaration = MultiLambda(12) as ModuleDeclaration),
                    module(moduleDeclaration = SwitchLambda(5) as ModuleDeclaration),
                    module(moduleDeclaration = SwitchLambda(21) as ModuleDeclaration),
                    module(moduleDeclaration = SwitchLambda(25) as ModuleDeclaration),
                    module(moduleDeclaration = DispatchLambda(25) as ModuleDeclaration),
                    module(moduleDeclaration = FeatureLambda(23) as ModuleDeclaration),
                    module(moduleDeclaration = FeatureLambda(24) as ModuleDeclaration),
                    module(moduleDeclaration = MultiCaseMapper(2) as ModuleDeclaration),
                    module(moduleDeclaration = MultiCaseMapper(8) as ModuleDeclaration),
                    module(moduleDeclaration = MultiCaseMapper(25) as ModuleDeclaration),
                    module(moduleDeclaration = VideosTabActions(3) as ModuleDeclaration),
                    module(moduleDeclaration = MultiLambda(26) as ModuleDeclaration),
                    module(moduleDeclaration = ModuleBuilder(29) as ModuleDeclaration),
                    module(moduleDeclaration = SwitchLambda(9) as ModuleDeclaration),
                    module(moduleDeclaration = SwitchLambda(11) as ModuleDeclaration),
                    module(moduleDeclaration = FeatureLambda(22) as ModuleDeclaration),
                    module(moduleDeclaration = AppSetupLambda(4) as ModuleDeclaration),
                    module(moduleDeclaration = LambdaAdapter(26) as ModuleDeclaration),
                    module(moduleDeclaration = ModuleBuilder(18) as ModuleDeclaration),
                    module(moduleDeclaration = SwitchLambda(20) as ModuleDeclaration),
                    module(moduleDeclaration = SwitchLambda(24) as ModuleDeclaration),
                    module(moduleDeclaration = SwitchLambda(28) as ModuleDeclaration),
                    module(moduleDeclaration = MultiLambda(19) as ModuleDeclaration),
                    module(moduleDeclaration = FeatureLambda(26) as ModuleDeclaration),
                    module(moduleDeclaration = FeatureLambda(0) as ModuleDeclaration),
                )
                // Unit matches the Unit result a ModuleDeclaration must produce, while the (Any?)
                // -> Any? signature lets the same class also return a span.
                Unit
            }
            17 -> {
                val koinModule = _arg as Module
                koinModule.factoryOf(::WatchSearchViewModel)
                Unit
            }
            18 -> {
                val koinModule = _arg as Module
                // single keeps one ImageLoader per key for the container's lifetime; this is the
                // unqualified default that a plain get<ImageLoader>() resolves to.
                koinModule.single<ImageLoader>(definition = ParameterizedFactory(18) as Definition<ImageLoader>)
                // The named qualifier gives this second ImageLoader its own key, so it sits beside
                // the default instead of sharing the same type key.
                koinModule.single<ImageLoader>(
                    named("ImageLoader.TopModel"),
                    definition = ParameterizedFactory(19) as Definition<ImageLoader>,
                )
                Unit
            }
            19 -> {
                val koinModule = _arg as Module
                // bind lets consumers ask for the SearchTrackingCallbacks interface and receive the
                // SearchTrackerImpl factory.
                koinModule.factoryOf(::SearchTrackerImpl) bind SearchTrackingCallbacks::class
                // Same binding pattern: requests for ChartSource get a new ChartSourceImpl each
                // time.
                koinModule.factoryOf(::ChartSourceImpl) bind ChartSource::class
                Unit
            }
            // Kinds 25 and 28 leave the module untouched. The fallback below makes the item fill
            // its whole row: in a grid of 3 columns maxLineSpan is 3, giving GridItemSpan(3).
            25 -> Unit
            28 -> Unit
            else -> GridItemSpan((_arg as LazyGridItemSpanScope).maxLineSpan)
        }
    }
}
