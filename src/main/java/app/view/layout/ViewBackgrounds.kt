package app.view.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.branerix.mobile.R

/** What a view's background is made of; the blocks of applyBackground set it. */
class BackgroundBuilder {
    var background: ViewBackground? = null
}

/** A background drawn behind a view. */
interface ViewBackground {
    fun drawable(context: Context): Drawable
}

/** A filled card: the light surface colour with rounded corners. */
class FilledBackground : ViewBackground {
    override fun drawable(context: Context): Drawable = GradientDrawable().apply {
        cornerRadius = context.resources.getDimension(R.dimen.card_corner_radius)
        setColor(ContextCompat.getColor(context, R.color.bg_white02))
    }
}

/** An outlined card: a thin light grey border with rounded corners and nothing filled in. */
class OutlinedBackground : ViewBackground {
    override fun drawable(context: Context): Drawable = GradientDrawable().apply {
        cornerRadius = context.resources.getDimension(R.dimen.card_corner_radius)
        setStroke(context.resources.displayMetrics.density.toInt().coerceAtLeast(1), ContextCompat.getColor(context, R.color.light_gray))
    }
}
