package d0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lazylist.ListContent

/** Lazy columns, under the name the compiled calls read them by. */
object k {
    /** [ListContent.show]: a lazy column of [content]; each set bit of [defaults] keeps that argument's default. */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<LazyListScope, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ListContent.show(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
        flingBehavior, userScrollEnabled, content, composer, changed, defaults,
    )
}
