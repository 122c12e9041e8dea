package viewdsl

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

/** The view that a view description applies its settings to. */
class ViewSpec(val view: View)

/** Where a background colour comes from. */
sealed class BackgroundSource

/** A colour resource. */
class ColorResource(@ColorRes val colorRes: Int) : BackgroundSource()

/** A colour attribute of the view's theme. */
class ThemeAttribute(@AttrRes val attr: Int) : BackgroundSource()

/** A background as it is described: its source. */
class BackgroundSpec {
    var source: BackgroundSource? = null
}
