package svg;

import android.graphics.Matrix;

/**
 * An SVG element that groups other elements.
 */
public class Group extends SvgContainerBase implements Transformable {
	public Matrix matrix;   // transform matrix

	@Override
	public final void setTransform(Matrix transform) {
		// Stores the matrix by reference; passing null clears the transform.
		this.matrix = transform;
	}

	@Override
	public String getTagName() {
		return "group";
	}

}
