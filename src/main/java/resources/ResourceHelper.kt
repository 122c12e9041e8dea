package resources

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** Resource loading, under the name the views read it by. */
object ResourceHelper {
    /** The drawable [id] of [resources], styled by [theme] when one is given. */
    fun getDrawable(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, id, theme)
}
