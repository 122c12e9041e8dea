/*
 * Holds a TextSegmenter over the whole given text, built for the given locale.
 */
package app.ui.screens;

import text.TextSegmenter;

import java.util.Locale;

public final class TextBreaker
{
    public final TextSegmenter breaker;

    public TextBreaker(Locale locale, CharSequence charSequence)
    {
        this.breaker = new TextSegmenter(charSequence, charSequence.length(), locale);
    }
}
