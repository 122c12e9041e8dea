/*
 * Gives the title bar's platform views role names as type aliases.
 */
package titlebar

import android.view.View
import android.widget.ImageView
import android.widget.TextView

typealias TitleView = TextView

typealias CloseButton = ImageView

typealias Separator = View
