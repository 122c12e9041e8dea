/*
 * A no-argument callback that reports a clicked search history entry to the stored callback and
 * returns Unit. It wraps the entry's item in Recent for variant 0, or in Popular for any other
 * variant.
 */
package app.search5;

import app.search4.Popular;
import app.search4.PopularSearch;
import app.search4.Recent;
import app.search4.RecentSearch;
import app.search4.SearchHistoryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchHistoryClick implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final SearchHistoryEntry entry;

    public SearchHistoryClick(Function1 callback, SearchHistoryEntry searchHistoryEntry, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.entry = searchHistoryEntry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The entry is cast to the type the variant expects, so variant 0 needs a RecentSearch and
        // any other value needs a PopularSearch. A mismatch throws ClassCastException before the
        // callback runs.
        switch (this.variant) {
            case 0:
                this.callback.invoke(new Recent(((RecentSearch) this.entry).getItem()));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new Popular(((PopularSearch) this.entry).getItem()));
                return Unit.INSTANCE;
        }
    }
}
