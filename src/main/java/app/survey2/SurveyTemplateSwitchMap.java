/*
 * Builds, once at class load, an int array with one slot per SurveyQuestionTemplate constant,
 * numbering Stars 1, Scale 2, RadioButtons 3 and Unknown 4 by ordinal. Any other constant keeps 0,
 * so a lookup of it matches none of those four numbers.
 */
package app.survey2;

import com.branerix.mobile.model.api.response.SurveyQuestionTemplate;

public abstract class SurveyTemplateSwitchMap {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$api$response$SurveyQuestionTemplate;

    static {
        int[] ordinals = new int[SurveyQuestionTemplate.values().length];
        // a constant missing at runtime is skipped
        try {
            ordinals[SurveyQuestionTemplate.Stars.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SurveyQuestionTemplate.Scale.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SurveyQuestionTemplate.RadioButtons.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SurveyQuestionTemplate.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chrono24$mobile$model$api$response$SurveyQuestionTemplate = ordinals;
    }
}
