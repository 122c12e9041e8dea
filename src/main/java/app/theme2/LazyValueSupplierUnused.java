// Cases of LazyValueSupplier that nothing in the code constructs; kept out of the build.
package app.theme2;

import android.net.Uri;

import api.request.CatalogSurveyVoluntaryFeedback;

import app.lambda.ActionLambdas;
import app.lambda.BodyLambdas;
import app.lambda.ContentLambdas;
import app.lambda.FooterLambdas;
import app.lambda.HeaderLambdas;
import app.ui.compose5.ComposeHelpers;

import com.branerix.mobile.legacystyleguide.molecules.ClearableEditText;
import com.branerix.mobile.legacystyleguide.molecules.SwitchableInputField;

import java.lang.annotation.Annotation;

import kotlin.Unit;

import runtime.ComposeEmptyStateFactory;
import runtime.SnapshotStates;

import serialization.EnumDescriptorFactory;

/**
 * One class stands for many no-argument suppliers: the int fixed at construction picks the case
 * that invoke() runs, so one instance always yields the same kind of value.
 */
final class LazyValueSupplierUnused {
    /**
     * A value with no case, such as 0, 5, 6 or anything above 28, makes invoke() return null.
     */
    final int i;

    LazyValueSupplierUnused(int i) {
        this.i = i;
    }

    /**
     * Cases 4, 7, 9, 10, 11 and 17 return mutableStateOf(false) under
     * ComposeEmptyStateFactory.policy, and case 12 does the same with null.
     */
    public final Object invoke() {
        switch (this.i) {
            case 1:
                // Case 1 throws with a message naming WindowSizeClass, and case 8 throws with no
                // message, so neither returns.
                throw new IllegalStateException("WindowSizeClass must be set");
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return SnapshotStates.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.policy);
            case 7:
                return SnapshotStates.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.policy);
            case 8:
                throw new IllegalStateException();
            case 9:
                return SnapshotStates.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.policy);
            case 10:
                return SnapshotStates.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.policy);
            case 11:
                return SnapshotStates.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.policy);
            case 12:
                return SnapshotStates.mutableStateOf(null, ComposeEmptyStateFactory.policy);
            case 13:
                // Cases 13 to 16 read DEFAULT_STYLE from ClearableEditText or SwitchableInputField
                // and then return Unit, as cases 2, 3, 24 and 25 do.
                int i = ClearableEditText.DEFAULT_STYLE;
                return Unit.INSTANCE;
            case 14:
                int i2 = ClearableEditText.DEFAULT_STYLE;
                return Unit.INSTANCE;
            case 15:
                int i3 = SwitchableInputField.DEFAULT_STYLE;
                return Unit.INSTANCE;
            case 16:
                int i4 = SwitchableInputField.DEFAULT_STYLE;
                return Unit.INSTANCE;
            case 17:
                return SnapshotStates.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.policy);
            case 18:
                // Cases 18 to 22 return the second lambda field of the content, header, footer,
                // action and body holders as it is, and case 23 returns the header holder's first.
                return ContentLambdas.second;
            case 19:
                return HeaderLambdas.second;
            case 20:
                return FooterLambdas.second;
            case 21:
                return ActionLambdas.second;
            case 22:
                return BodyLambdas.second;
            case 23:
                return HeaderLambdas.first;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                // Case 26 passes a parsed Uri to ComposeHelpers.argsOf.
                return ComposeHelpers.argsOf(Uri.parse("https://shop.example/explore/topmodels"));
            case 27:
                // Cases 27 and 28 each pass four serial names in the same order as values(), so
                // the first constant takes the first name, and give a null annotation slot for
                // every constant.
                return EnumDescriptorFactory.createAnnotatedEnumSerializer("com.branerix.mobile.model.api.request.CatalogSurveyVoluntaryFeedback.DisplayContent", CatalogSurveyVoluntaryFeedback.DisplayContent.values(), new String[]{"models", "offers", "both", "idunno"}, new Annotation[][]{null, null, null, null});
            case 28:
                return EnumDescriptorFactory.createAnnotatedEnumSerializer("com.branerix.mobile.model.api.request.CatalogSurveyVoluntaryFeedback.IsHelpful", CatalogSurveyVoluntaryFeedback.IsHelpful.values(), new String[]{"not-noticed", "not-helpful", "neutral", "helpful"}, new Annotation[][]{null, null, null, null});
        }
        return null;
    }
}
