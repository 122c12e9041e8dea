/*
 * A Compose content lambda for the notepad screen. When it is invoked with a Composer and a flags
 * number, it either skips the group or calls NotepadScreen.NotepadContent. That call receives the
 * controller's view model and a set of callbacks, all built around the one NotepadController
 * passed to the constructor.
 */
package app.favorite.notepad;

import app.lifecycle.SwitchLambda;
import app.normevio.bracelet.ReceiverActionInvoker;

import com.branerix.mobile.feature.favorite.notepad.NotepadController;
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel;
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notepadscreen.NotepadScreen;

import androidx.compose.runtime.Composer;

public final class NotepadContent implements Function2 {
    /**
     * Every callback built in invoke wraps this controller, so the screen's actions reach it.
     */
    public final NotepadController controller;

    public NotepadContent(NotepadController notepadController) {
        this.controller = notepadController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        // The mask 11 keeps bits 0, 1 and 3. For example, flags 2 and 6 both give 2, because bit 2
        // is ignored. Only then, and only if composer.getSkipping() is true, is composer.skipToGroupEnd() called instead
        // of building the screen.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NotepadController notepadController = this.controller;
            NotepadViewModel viewModel = notepadController.getViewModel();
            // The callbacks are built fresh on each call that does not skip.
            SwitchLambda switchLambda = new SwitchLambda(notepadController, 14);
            FavouriteCallback favouriteCallback = new FavouriteCallback(notepadController, 1);
            NotepadController notepadController2 = this.controller;
            // This adapter names onFavoriteClicked together with its JVM signature, which takes a
            // Watch, so a rename of that method must also update these strings.
            MyChronoActionAdapter myChronoActionAdapter = new MyChronoActionAdapter(1, notepadController2, NotepadController.class, "onFavoriteClicked", "onFavoriteClicked(Lcom/branerix/mobile/model/api/shared/Watch;)V", 0, 25);
            NotepadController notepadController3 = this.controller;
            SwipeCallback swipeCallback = new SwipeCallback(notepadController3, 1);
            NotepadController notepadController4 = this.controller;
            // FavouriteCallback and SwipeCallback are each created several times with the same
            // controller but different int arguments (1 to 4), and their order must match the
            // parameter order of NotepadScreen.NotepadContent.
            NotepadScreen.NotepadContent(viewModel, switchLambda, favouriteCallback, myChronoActionAdapter, swipeCallback, new ReceiverActionInvoker(0, notepadController4, NotepadController.class, "onCtaButtonClick", "onCtaButtonClick()V", 0, 3), new FavouriteCallback(notepadController4, 2), new SwipeCallback(notepadController3, 2), new FavouriteCallback(notepadController4, 3), new SwipeCallback(notepadController2, 3), new FavouriteCallback(notepadController, 4), composer, 8, 0);
        }
        // Function2 must return a value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
