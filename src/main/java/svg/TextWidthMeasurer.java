/*
 * Adds to width the paint-measured length of each string passed to showMessage; width starts at 0
 * and is never reset.
 */
package svg;

import app.chrono.ui.ScreenHelpers;

public final class TextWidthMeasurer extends ScreenHelpers {
	public final TextContext context;
	public float width;

	public TextWidthMeasurer(TextContext context) {
		super();
		this.context = context;
		this.width = 0f;
	}

	@Override
	public final void showMessage(String data) {
		this.width += this.context.state.paint.measureText(data);
	}
}
