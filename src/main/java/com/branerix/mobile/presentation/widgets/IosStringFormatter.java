/*
 * Substitutes numbered or bare placeholders in a template string with caller-supplied values. The
 * template is split on '%' characters, and each resulting token is checked for a leading
 * placeholder marker. The replacement value, followed by the rest of the token, goes into a single
 * builder. For example, "Hi %1$@, see %2$@ now" with values "A" and "B" yields "Hi A, see B now".
 */
package com.branerix.mobile.presentation.widgets;

import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.StringTokenizer;

/**
 * Class is formating stirng as like do iOs, with parameterName1, parameterName2 ...
 */
public class IosStringFormatter {
    private static final Logger LOGGER = LoggerFactory.getInstance(IosStringFormatter.class);

    /**
     * A null parameter array is rejected up front; otherwise the result is built token by token
     * and is never null.
     */
    public String formatString(String toFormat, String... parameters) {
        if (parameters == null) {
            throw new IllegalArgumentException("Please provide a valid array of parameters");
        }
        StringBuilder formattedStringBuilder = new StringBuilder();
        StringTokenizer tokenizer = new StringTokenizer(toFormat, "%");
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // Tokens of a single character are a bare "@" placeholder or a literal character.
            if (token.length() > 1) {
                // The first character of a longer token is read as a 1-based parameter number. For
                // "2$@ items" it is "2", giving index 1, and the three-character marker "2$@" is
                // dropped from the appended remainder.
                String numseq = token.substring(0, 1);
                try {
                    String replacement = null;
                    int idx = Integer.parseInt(numseq) - 1;
                    try {
                        replacement = parameters[idx];
                    } catch (ArrayIndexOutOfBoundsException aioob) {
                        // When the number exceeds the parameter count, the placeholder is left out
                        // and only the text after it is kept.
                        LOGGER.e("Provide more arguments");
                        formattedStringBuilder.append(token.substring(3));
                        continue;
                    }
                    formattedStringBuilder.append(replacement).append(token.substring(3));
                } catch (NumberFormatException e) {
                    // this is a single "%@"
                    if (numseq.equals("@")) {
                        formattedStringBuilder.append(parameters[0]);
                        formattedStringBuilder.append(token.substring(1));
                    } else {
                        formattedStringBuilder.append(token);
                    }
                }
            } else if (token.equals("@")) {
                formattedStringBuilder.append(parameters[0]);
            } else {
                formattedStringBuilder.append(token);
            }
        }
        return formattedStringBuilder.toString();
    }
}
