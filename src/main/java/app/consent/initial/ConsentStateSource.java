/*
 * Supplies the current ConsentData on demand through one method.
 */
package app.consent.initial;

import app.model.shared.ConsentData;

public interface ConsentStateSource {
    ConsentData state();
}
