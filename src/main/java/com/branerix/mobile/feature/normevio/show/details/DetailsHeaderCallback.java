/*
 * No-argument callback that reports whether the pager can scroll: kind 0 asks about scrolling
 * forward, any other kind about scrolling backward.
 */
package com.branerix.mobile.feature.normevio.show.details;

import kotlin.jvm.functions.Function0;
import pager.DefaultPagerState;
import androidx.compose.foundation.pager.PagerState;

public final class DetailsHeaderCallback implements Function0 {
    /**
     * Only 0 is special; every other value, negative ones included, takes the backward branch.
     */
    public final int kind;
    public final PagerState pagerState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.pagerState.scrollPosition.canScrollForward();
            default:
                return this.pagerState.scrollPosition.canScrollBackward();
        }
    }

    public DetailsHeaderCallback(DefaultPagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }
}
