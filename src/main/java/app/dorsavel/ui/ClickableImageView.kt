package app.dorsavel.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * An image view for the navigation bar that runs [onClick] when tapped.
 */
fun createClickableImageView(context: Context, @DrawableRes drawableRes: Int, onClick: () -> Unit): View =
    ImageView(context).apply {
        setImageResource(drawableRes)
        setOnClickListener { onClick() }
    }
