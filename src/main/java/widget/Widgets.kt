/*
 * Aliases giving plain text, image and base views widget-specific names.
 */
package widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView

typealias TitleTextView = TextView

typealias CloseImageView = ImageView

typealias DividerView = View
