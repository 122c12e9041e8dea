/*
 * Picks a themed icon painter for a page-content image by an integer variant, and supplies the
 * default content for an info button, which only draws InfoButtonIcon. The icon lambda checks the
 * colour scheme each time it runs in composition, not when the selector is built, so one instance
 * follows scheme changes.
 */
package app.norbenia.funnel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.theme2.C24Themes
import icons.InfoButtonIcon
import infobutton.InfoButtonScope
import pagecontent.ImageUsage

/**
 * The variant is fixed at construction. Values 0 to 6 each have their own pair, and any other
 * value, including negatives, uses the fallback pair.
 */
public class PageContentIconSelector (
    private val variant: Int,
) {

    // Each variant picks one of two drawables depending on the colour scheme.
    public val icon: @Composable ImageUsage.() -> Painter = {
        when (variant) {
            // In every branch, the first id is the light-scheme drawable and the second is the
            // dark one.
            0 -> if (C24Themes.isLightScheme()) painterResource(id = 2131231587) else painterResource(id = 2131231586)
            1 -> if (C24Themes.isLightScheme()) painterResource(id = 2131231378) else painterResource(id = 2131231377)
            2 -> if (C24Themes.isLightScheme()) painterResource(id = 2131231380) else painterResource(id = 2131231379)
            3 -> if (C24Themes.isLightScheme()) painterResource(id = 2131231382) else painterResource(id = 2131231381)
            4 -> if (C24Themes.isLightScheme()) painterResource(id = 2131231581) else painterResource(id = 2131231580)
            5 -> if (C24Themes.isLightScheme()) painterResource(id = 2131231384) else painterResource(id = 2131231383)
            6 -> if (C24Themes.isLightScheme()) painterResource(id = 2131231583) else painterResource(id = 2131231582)
            else -> if (C24Themes.isLightScheme()) painterResource(id = 2131231585) else painterResource(id = 2131231584)
        }
    }
}

// Content shown inside a C24InfoButton.
public val InfoButtonContent: @Composable InfoButtonScope.() -> Unit = {
    InfoButtonIcon()
}
