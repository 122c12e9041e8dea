/*
 * Search suggestion provider that puts live suggestions from the suggestion service ahead of the
 * recent queries stored in the platform's recent-suggestions database. Static helpers write to and
 * clear that database through SearchRecentSuggestions, using the same authority and mode that the
 * constructor registers. Each query first reads recent rows through the parent class. It then
 * builds a new in-memory cursor holding the service rows followed by the recent rows, with ids
 * numbered consecutively across both groups. isRecentSearch relies on the static instance that is
 * set when the provider is constructed.
 */
package com.branerix.mobile.provider;

import android.app.SearchManager;
import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.SearchRecentSuggestions;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Suggestions;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.SuggestionService;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.List;

public class ChronoSuggestionsProvider extends SearchRecentSuggestionsProvider {
    private static final Logger LOGGER = LoggerFactory.getInstance(ChronoSuggestionsProvider.class);

    public static final String AUTHORITY = "com.branerix.mobile.provider.ChronoSuggestionsProvider";
    /**
     * Two-line mode stores a second display line with each query, which saveSearch fills with a
     * fixed label string.
     */
    public static final int MODE = DATABASE_MODE_QUERIES | DATABASE_MODE_2LINES;
    /**
     * Query address used only by isRecentSearch; the limit parameter caps the rows read at 50.
     */
    private static final String URI = "content://" + AUTHORITY + "/search_suggest_query?limit=50";
    /**
     * Row arrays built below must list their values in exactly this column order.
     */
    private static final String[] CURSOR_COLUMNS = {SearchManager.SUGGEST_COLUMN_FORMAT, SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2, SearchManager.SUGGEST_COLUMN_QUERY,
            SearchManager.SUGGEST_COLUMN_ICON_2, SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA, BaseColumns._ID};
    private static final String SELECTION = " ?";
    private static final String COLUMN_ID = BaseColumns._ID;

    /**
     * Last constructed provider; null until the provider has been instantiated, so isRecentSearch
     * must not run before then.
     */
    private static ChronoSuggestionsProvider instance;

    public static void saveSearch(Context context, String query) {
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(context, AUTHORITY, MODE);
        suggestions.saveRecentQuery(query, context.getString(R.string.suggestions_recent));
    }

    public static void clearHistory(Context context) {
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(context, AUTHORITY, MODE);
        suggestions.clearHistory();
    }

    /**
     * Returns true when the parent query for the given text returns at least one row; the cursor
     * is closed before returning.
     */
    public static boolean isRecentSearch(String query) {
        Cursor recentsCursor = instance.superQuery(Uri.parse(URI), null, SELECTION, new String[]{query}, null);
        int count = recentsCursor.getCount();
        recentsCursor.close();
        return (count > 0);
    }

    public ChronoSuggestionsProvider() {
        setupSuggestions(AUTHORITY, MODE);
        instance = this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor recentsCursor = superQuery(uri, projection, selection, selectionArgs, sortOrder);
        // Only the first selection argument is used as the typed text, so callers must supply a
        // non-null array with at least one element.
        return getRecentsAndQueryCursor(recentsCursor, selectionArgs[0]);
    }

    /**
     * Exposes the parent query to the static isRecentSearch, which cannot call super itself.
     */
    private Cursor superQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    private Cursor getRecentsAndQueryCursor(Cursor recentsCursor, String query) {
        MatrixCursor mergeCursor = new MatrixCursor(CURSOR_COLUMNS);
        // Ids start at -1. With three service rows those rows get -1, 0 and 1, then i becomes 2
        // and the recent rows continue from 2.
        long i = -1L;
        String searchText = query.trim();

        // The counter is passed by value, so the increments inside do not carry back; that is why
        // the row count is added afterwards.
        addQuerySuggestions(mergeCursor, searchText, i);
        i += mergeCursor.getCount();

        if (recentsCursor.moveToFirst()) {
            do {
                mergeCursor.addRow(new Object[]{recentsCursor.getInt(recentsCursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_FORMAT))
                        , recentsCursor.getString(recentsCursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
                        , recentsCursor.getString(recentsCursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2))
                        , recentsCursor.getString(recentsCursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY))
                        , android.R.drawable.ic_menu_recent_history
                        , null, i++});
            } while (recentsCursor.moveToNext());
        }
        // The recents cursor is fully consumed and closed here; the caller owns only the merged
        // cursor.
        recentsCursor.close();
        return mergeCursor;
    }

    private void addQuerySuggestions(MatrixCursor mergeCursor, String searchText, long i) {
        // A blank or whitespace-only query skips the network call, leaving only the recent rows.
        if (searchText.length() >= 1) {
            SuggestionService suggestionsService = ServiceFactory.getInstance().getSuggestionsService();
            List<Suggestions.Option> suggestions = null;
            try {
                Suggestions quickInfos = suggestionsService.getSuggestions(searchText);
                suggestions = quickInfos.getSuggestionsList();
            } catch (ServiceException e) {
                // A failed request is logged and yields no service rows, so the recent rows still
                // come through.
                LOGGER.e("Failed to retrieve suggestions from server", e);
            }
            if (suggestions != null) {
                for (Suggestions.Option option : suggestions) {
                    // The option object fills both the display line and the query column; the
                    // cursor hands out its string form.
                    mergeCursor.addRow(new Object[]{0,
                            option,
                            null,
                            option, null, null, i++});
                }
            }
        }
    }
}
