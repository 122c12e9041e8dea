package app.theme2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * The thirteen text styles of the style guide: headlines h1 to h5, then the large, medium, small and
 * extra small body sizes, each bold and regular.
 */
@Immutable
class Typography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val lgBold: TextStyle,
    val lgRegular: TextStyle,
    val mdBold: TextStyle,
    val mdRegular: TextStyle,
    val smBold: TextStyle,
    val smRegular: TextStyle,
    val xsBold: TextStyle,
    val xsRegular: TextStyle,
) {
    // The styles under the names of the material scale that screens read them by.
    val displayLarge: TextStyle get() = h1
    val displayMedium: TextStyle get() = h2
    val titleLarge: TextStyle get() = h3
    val titleMedium: TextStyle get() = h4
    val bodyStrong: TextStyle get() = mdBold
    val bodyMedium: TextStyle get() = mdRegular
    val bodyLarge: TextStyle get() = lgRegular
    val bodySmall: TextStyle get() = smRegular
    val caption: TextStyle get() = xsRegular
    val headline: TextStyle get() = h4
    val headlineSmall: TextStyle get() = h4
    val title: TextStyle get() = h5
    val titleSmall: TextStyle get() = h5
    val body: TextStyle get() = mdRegular
    val titleStyle: TextStyle get() = h5
    val bodyStyle: TextStyle get() = mdRegular
    val headlineStyle: TextStyle get() = headline
    val label: TextStyle get() = smRegular
    val labelStyle: TextStyle get() = label
}
