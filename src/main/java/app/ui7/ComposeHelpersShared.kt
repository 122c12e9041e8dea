package app.ui7

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.text.NumberFormat
import java.text.ParseException
import java.text.ParsePosition
import java.util.Locale
import theme.LocalSpacing

/**
 * Every helper sits in the companion object, so it can be called without an instance.
 */
abstract class ComposeHelpers {
    companion object {
        // Like parsePriceDecimal, but negative values are allowed and the result is a Float. For
        // example, "0.1" becomes the nearest float, not an exact decimal.
        fun parseFloatOrNull(input: String, locale: Locale): Float? {
            return try {
                val numberFormat = NumberFormat.getInstance(locale)

                val parserPosition = ParsePosition(0)

                val amount: Float? =
                    when (val numberParsed: Number? = numberFormat.parse(input, parserPosition)) {
                        null -> null
                        else -> numberParsed.toFloat()
                    }

                when {
                    null == amount -> {
                        throw NumberFormatException("$input is not a valid decimal number.")
                    }
                    // The whole input must be used up; trailing text such as a unit makes the
                    // result null.
                    input.length != parserPosition.index -> {
                        throw NumberFormatException("$input contains invalid characters.")
                    }
                    else -> amount
                }
            } catch (e: NumberFormatException) {
                null
            } catch (e: ParseException) {
                null
            }
        }

        @Composable
        fun DescriptionText(description: String) =
            Text(
                text = description,
                modifier = Modifier
                    .padding(
                        start = LocalSpacing.current.medium,
                        top = LocalSpacing.current.small,
                        end = LocalSpacing.current.medium,
                        bottom = LocalSpacing.current.large
                    )
            )
    }
}
