/*
 * Callback that tells an implementer to reload its saved searches.
 */
package com.branerix.mobile.presentation.mychrono;

public interface SaveSearchesChanged {
    void refreshSaveSearches();
}
