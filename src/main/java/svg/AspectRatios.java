/*
 * Provides a static lookup from preserveAspectRatio keywords to enum values, filled once when the
 * class loads.
 */
package svg;

import java.util.HashMap;

public abstract class AspectRatios {
	// Maps string constants from preserveAspectRatio attribute to Java enum values
	public static final HashMap<String,AspectRatio> ASPECT_RATIOS = new HashMap<>(10);

	static {
		// Keys match exactly and are case-sensitive; looking up an unrecognised keyword returns
		// null, so callers must handle that case.
		ASPECT_RATIOS.put("none", AspectRatio.none);
		ASPECT_RATIOS.put("xMinYMin", AspectRatio.xMinYMin);
		ASPECT_RATIOS.put("xMidYMin", AspectRatio.xMidYMin);
		ASPECT_RATIOS.put("xMaxYMin", AspectRatio.xMaxYMin);
		ASPECT_RATIOS.put("xMinYMid", AspectRatio.xMinYMid);
		ASPECT_RATIOS.put("xMidYMid", AspectRatio.xMidYMid);
		ASPECT_RATIOS.put("xMaxYMid", AspectRatio.xMaxYMid);
		ASPECT_RATIOS.put("xMinYMax", AspectRatio.xMinYMax);
		ASPECT_RATIOS.put("xMidYMax", AspectRatio.xMidYMax);
		ASPECT_RATIOS.put("xMaxYMax", AspectRatio.xMaxYMax);
	}

}
