/*
 * A no-argument click callback. Variant 0 passes the search parameters of the stored TopModels to
 * the callback, and any other variant passes the TopModels object itself, so the callback must
 * accept both kinds of value.
 */
package app.search5;

import com.branerix.mobile.model.api.response.TopModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopModelsClick implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final TopModels topModels;

    public TopModelsClick(Function1 callback, TopModels topModels, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.topModels = topModels;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.topModels.getSearchParameters());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.topModels);
                return Unit.INSTANCE;
        }
    }
}
