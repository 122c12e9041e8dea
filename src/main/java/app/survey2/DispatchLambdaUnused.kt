// Cases of DispatchLambda that nothing in the code constructs; kept out of the build.
package app.survey2

import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.questionnaire.SurveyState
import app.search5.SearchItem
import com.branerix.mobile.QueuedAction
import com.branerix.mobile.RootController
import com.branerix.mobile.model.util.ActionQueue

/**
 * Returns a value computed from _arg by the case that kind selects; each case casts _arg to the
 * type it needs and throws ClassCastException on any other.
 */
private class DispatchLambdaUnused(val kind: Int) {
    fun invoke(_arg: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 halve an Int with truncation toward zero, so 7 gives 3; kind 2 negates
            // first, so 7 gives -3.
            0 -> (_arg as Int) / 2
            1 -> (_arg as Int) / 2
            2 -> -(_arg as Int) / 2
            3 -> {
                val scope = _arg as AnimatedContentTransitionScope<*>
                // New content slides in from the start edge; the old content slides out toward the
                // end, with the default full-slide offset negated.
                ContentTransform(
                    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start),
                    scope.slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.End,
                        targetOffset = { -it },
                    ),
                )
            }
            4 -> (_arg as SurveyState).javaClass
            5 -> -(_arg as Int)
            // Kinds 6 to 8 make the grid item span the full line.
            6 -> GridItemSpan((_arg as LazyGridItemSpanScope).maxLineSpan)
            7 -> GridItemSpan((_arg as LazyGridItemSpanScope).maxLineSpan)
            8 -> GridItemSpan((_arg as LazyGridItemSpanScope).maxLineSpan)
            9 -> (_arg as SearchItem).key()
            10 -> (_arg as SearchItem).javaClass.simpleName
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> false
            15 -> false
            // Kind 20 swaps content with a plain cross-fade.
            20 -> ContentTransform(fadeIn(), fadeOut())
            // Kind 21 queues one new QueuedAction through the editor scope and returns Unit.
            21 -> {
                (_arg as ActionQueue.Editor.Scope).add(QueuedAction())
                Unit
            }
            22 -> RootController.handleView(_arg as View)
            23 -> RootController.handleChildView(_arg as View)
            24 -> RootController.handleRootView(_arg as View)
            26 -> Unit
            27 -> Unit
        }
    }
}
