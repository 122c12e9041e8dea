package svg;

import android.graphics.Matrix;

/**
 * Implemented by elements that accept a transform matrix.
 */
public interface Transformable {

	/**
	 * Group and ConditionalElement keep the passed Matrix itself, not a copy.
	 */
	void setTransform(Matrix m);

}
