/*
 * Base for SVG gradient elements, holding the coordinate mode, gradient transform, spread method,
 * reference and a child list limited to stop elements.
 */
package svg;

import android.graphics.Matrix;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for gradient elements. Only stop elements are accepted as children.
 */
public abstract class Gradient extends EventChannel implements ChildContainer {

	public Boolean		userSpaceOnUse;
	public Matrix		gradientMatrix;
	public int			spreadMethod;
	public String		href;
	public List<SvgObject> children = new ArrayList<>();


	@Override
	public final List<SvgObject> getChildren() {
		return this.children;
	}


	@Override
	public final void addChild(SvgObject elem) throws SVGParseException {
		// Anything other than a Stop is rejected before it is added, including null, which fails
		// the instanceof check and throws.
		if (!(elem instanceof Stop))
			throw new SVGParseException("Gradient elements cannot contain " + elem + " elements.");
		this.children.add(elem);
	}

}
