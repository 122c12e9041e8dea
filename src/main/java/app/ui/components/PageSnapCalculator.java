/*
 * Runs as a suspend lambda that takes a pager layout snapshot, finds the visible page nearest the
 * viewport centre and its neighbour on the side of the offset, and reports both with a progress
 * fraction to a PageChangeListener. create stores the snapshot in L$0 for invokeSuspend, which
 * works in one step without suspending.
 */
package app.ui.components;

import app.ui.base.ListUtils;
import app.ui.lambdas.PageItemInfo;
import app.ui.lambdas.PagerLayoutInfo;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageSnapCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PageChangeListener listener;

    public PageSnapCalculator(PageChangeListener listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageSnapCalculator pageSnapCalculator = new PageSnapCalculator(this.listener, continuation);
        pageSnapCalculator.L$0 = obj;
        return pageSnapCalculator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageSnapCalculator) create((PagerLayoutInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PagerLayoutInfo pagerLayoutInfo = (PagerLayoutInfo) this.L$0;
        // The centre is half the viewport length. Example: start 0 and end 1000 give 500.
        int center = (pagerLayoutInfo.viewportEndOffset - pagerLayoutInfo.viewportStartOffset) / 2;
        List list = pagerLayoutInfo.visiblePagesInfo;
        // Pick the visible page whose centre lies closest to the viewport centre.
        Iterator iterator = ((Iterable) list).iterator();
        if (!iterator.hasNext()) {
            // An empty visiblePagesInfo throws here, so the layout must show at least one page.
            throw new NoSuchElementException();
        }
        Object closest = iterator.next();
        if (iterator.hasNext()) {
            PageItemInfo first = (PageItemInfo) closest;
            int firstOffset = first.offset;
            int minDistance = Math.abs(center - (first.size / 2 + firstOffset));
            do {
                Object next = iterator.next();
                PageItemInfo candidate = (PageItemInfo) next;
                int candidateOffset = candidate.offset;
                int distance = Math.abs(center - (candidate.size / 2 + candidateOffset));
                // The comparison is strict, so on a tie the earlier page in the list wins.
                if (minDistance > distance) {
                    closest = next;
                    minDistance = distance;
                }
            } while (iterator.hasNext());
        }
        PageItemInfo pageItemInfoMinBy = (PageItemInfo) closest;
        int offset = pageItemInfoMinBy.offset;
        int size = pageItemInfoMinBy.size;
        // Example: page offset 0 and size 800 have centre 400, so delta is 500 - 400 = 100, which
        // is positive, and the next page in the list is taken as neighbour.
        int delta = center - (size / 2 + offset);
        PageItemInfo pageItemInfo;
        if (delta < 0) {
            // indexOf finds the first element equal to the chosen page. When getOrNull returns
            // null, the next index becomes -1 and the fraction 0.
            pageItemInfo = (PageItemInfo) ListUtils.getOrNull(list.indexOf(pageItemInfoMinBy) - 1, list);
        } else if (delta > 0) {
            pageItemInfo = (PageItemInfo) ListUtils.getOrNull(list.indexOf(pageItemInfoMinBy) + 1, list);
        } else {
            // A page centred exactly on the viewport has no neighbour.
            pageItemInfo = null;
        }
        float fAbs;
        if (pageItemInfo != null) {
            int currentOffset = pageItemInfoMinBy.offset;
            int currentDistance = Math.abs(center - (size / 2 + currentOffset));
            int neighbourOffset = pageItemInfo.offset;
            // currentDistance is nonzero whenever a neighbour exists, so the divisor is never
            // zero. Because the chosen page is nearest, the result lies between 0 and 0.5.
            // Example: distances 100 and 700 give 100 / 800 = 0.125.
            fAbs = Math.abs((float) currentDistance / (Math.abs(center - (pageItemInfo.size / 2 + neighbourOffset)) + currentDistance));
        } else {
            fAbs = 0.0F;
        }
        int nextIndex = pageItemInfo != null ? pageItemInfo.index : -1;
        int pageCount = pagerLayoutInfo.pageCount;
        int currentIndex = pageItemInfoMinBy.index;
        // Arguments: pageCount, index of the nearest page, neighbour index or -1, and fraction.
        PagerStateInfo pagerStateInfo = new PagerStateInfo(pageCount, currentIndex, nextIndex, fAbs);
        this.listener.update(pagerStateInfo);
        return Unit.INSTANCE;
    }
}
