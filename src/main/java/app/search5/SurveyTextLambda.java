/*
 * A composable body that shows one field of a survey: variant 0 picks the title and any other
 * variant picks the text. The chosen string is passed with the composer to a_2.q, along with fixed
 * other arguments.
 */
package app.search5;

import com.branerix.mobile.model.api.response.Survey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurveyTextLambda implements Function2 {
    public final int variant;
    public final Survey survey;

    public SurveyTextLambda(Survey survey, int variant) {
        this.variant = variant;
        this.survey = survey;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        String text;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The second argument arrives boxed and is unboxed to the int whose bits decide the skip
        // check below.
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // When changed masked by 11 equals 2 and composer.getSkipping() is true, it calls skipToGroupEnd() and
                // draws nothing.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    text = this.survey.getTitle();
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                break;
            default:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    text = this.survey.getText();
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                break;
        }
        // Reached only when the group was not skipped, so text is always set here.
        android.support.v4.media.session.a_2.q(text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
