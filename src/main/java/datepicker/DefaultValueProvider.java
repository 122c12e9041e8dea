/*
 * Function0 whose id selects a default value to return. Many ids create an observable state
 * starting at false. Other ids give an empty-string state, an int state at zero, a survey topic
 * state, a survey step state, Unit, the plain number 3, or the result of
 * MailSettingsDetailController.doNothing. Any id outside 0 to 28 returns a random UUID, so each
 * call gives a different value.
 */
package datepicker;

import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController;

import runtime.ComposeEmptyStateFactory;
import runtime.ComposerKt;
import survey.SurveyStep;
import survey.SurveyTopic;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int id;

    public DefaultValueProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Ids 0, 2 to 4, 6 to 9, 12, 17, 23, 27 and 28 all return a Boolean state that
                // starts at false.
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 1:
                return ComposerKt.createState("", ComposeEmptyStateFactory.DEFAULT);
            case 2:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 3:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 4:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 5:
                return MailSettingsDetailController.doNothing();
            case 6:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 7:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 8:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 9:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 10:
                // Returns the boxed Integer 3 rather than a state holder, unlike its neighbors.
                return 3;
            case 11:
                return ComposerKt.createIntState(0);
            case 12:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 13:
                // Ids 13, 14, 18 to 22, and 24 to 26 return Unit.
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // Ids 15 and 16 seed survey states with SurveyTopic.Feedback and SurveyStep.First.
                return ComposerKt.createState(SurveyTopic.Feedback, ComposeEmptyStateFactory.DEFAULT);
            case 16:
                return ComposerKt.createState(SurveyStep.First, ComposeEmptyStateFactory.DEFAULT);
            case 17:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            case 28:
                return ComposerKt.createState(Boolean.FALSE, ComposeEmptyStateFactory.DEFAULT);
            default:
                // Ids outside 0 to 28, including negative ones, land here. For example, id 29
                // returns a fresh random UUID on every call.
                return UUID.randomUUID();
        }
    }
}
