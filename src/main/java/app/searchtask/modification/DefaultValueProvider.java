/*
 * Maps a fixed index to a freshly made default object. Indices 0, 3 and 18, and every index
 * outside 0 to 18, give a Boolean-false state; 1, 4 and 17 give an empty-string state. 5 gives
 * Unit. Indices 2, 7, 8, 9, 10, 13 and 16 pass a qualified name and enum values to Z_2.f or Z_2.e.
 * The rest call static factories on model types or wrap SumLine. Each invoke builds a new object,
 * so callers never share state between calls.
 */
package app.searchtask.modification;

import com.branerix.mobile.model.api.shared.CertifiedStatus;
import com.branerix.mobile.model.api.messenger.MessageDirectionDto;
import com.branerix.mobile.model.api.shared.DiscriminatorAnnotation;
import com.branerix.mobile.model.api.shared.MessengerActionButtonClass;
import com.branerix.mobile.model.api.shared.OfferBoxLineItemDto;
import com.branerix.mobile.model.api.shared.PropertyType;
import com.branerix.mobile.model.api.shared.ScopeOfDelivery;

import com.branerix.mobile.model.api.request.norbenia.NorbeNiaOrigin;

import com.branerix.mobile.model.api.normevio.ChartFilterTypeDto;
import com.branerix.mobile.model.api.normevio.ChartTypeDto;
import com.branerix.mobile.model.api.normevio.PriceChartDataPointStyleDto;
import com.branerix.mobile.model.api.messenger.CommunicationRoleDto;
import com.branerix.mobile.model.api.normevio.NormeVioTypeDto;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import oc.Z_2;


import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultValueProvider implements Function0 {
    /**
     * Set once in the constructor; every invoke branches on it.
     */
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // With structural equality, writing a value equal to the current one, such as
                // false over false, counts as no change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                // The quoted name is "NorbeNiaOrigin", not the enum's Java class name. It is
                // passed as written, so renaming the enum does not change it.
                return Z_2.f("com.branerix.mobile.model.api.request.norbenia.NorbeNiaOrigin", NorbeNiaOrigin.values());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return Unit.INSTANCE;
            case 6:
                return CertifiedStatus.createSerializer();
            case 7:
                // The name array and the annotation array each have seven entries, matched by
                // position, and every annotation row is null.
                return Z_2.e("com.branerix.mobile.model.api.shared.ChartFilterType", ChartFilterTypeDto.values(), new String[]{"max", "_5years", "_3years", "_1year", "_6months", "_3months", "_1month"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 8:
                // The two names and the two annotation slots correspond by position to the
                // ChartTypeDto constants.
                return Z_2.e("com.branerix.mobile.model.api.shared.ChartType", ChartTypeDto.values(), new String[]{"EstimatedWorth", "ProfitLoss"}, new Annotation[][]{null, null});
            case 9:
                // Unlike Z_2.e, Z_2.f takes only the name and the constants, with no per-constant
                // names or annotations.
                return Z_2.f("com.branerix.mobile.model.api.shared.CommunicationRole", CommunicationRoleDto.values());
            case 10:
                return Z_2.f("com.branerix.mobile.model.api.shared.MessageDirection", MessageDirectionDto.values());
            case 11:
                return MessengerActionButtonClass.defaultSerializer();
            case 12:
                OfferBoxLineItemDto.SumLine sumLine = OfferBoxLineItemDto.SumLine.INSTANCE;
                // SumLine is paired with exactly one DiscriminatorAnnotation.
                Annotation[] annotations = {new DiscriminatorAnnotation()};
                return new kc.a_2(sumLine, annotations);
            case 13:
                return Z_2.e("com.branerix.mobile.model.api.shared.PriceChartDataPointStyle", PriceChartDataPointStyleDto.values(), new String[]{"SOLID", "DOTTED"}, new Annotation[][]{null, null});
            case 14:
                return PropertyType.createSerializer();
            case 15:
                return ScopeOfDelivery.createSerializer();
            case 16:
                return Z_2.e("com.branerix.mobile.model.api.shared.NormeVioType", NormeVioTypeDto.values(), new String[]{"Owns", "Followed"}, new Annotation[][]{null, null});
            case 17:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            // Any index outside 0 to 18, negative ones included, gets the same Boolean-false state
            // as 0, 3 and 18.
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
