/*
 * Common type for the consent screen states, such as loading and error.
 */
package app.consent.ui;

public interface ConsentUiState {
    ConsentContent toContentState();
}
