/*
 * Base for SVG elements that carry a transform and conditional-processing attributes, implementing
 * both interfaces' accessors as plain field reads and writes. Setters accept a HashSet but getters
 * expose a Set, and each setter keeps the caller's set itself, so later changes the caller makes
 * to it show here. Every field may be null until it is set.
 */
package svg;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

/**
 * An SVG element with a transform and conditional-processing attributes.
 */
public abstract class ConditionalElement extends Hint implements Transformable, ConditionalAttributes {
	// Transform matrix
	public Matrix matrix;
	/**
	 * Null means the attribute was never set; the getter then returns null, not an empty set.
	 */
	public Set<String> requiredFeatures = null;
	public String systemLanguage = null;
	public Set<String> requiredExtensions = null;
	public Set<String> requiredFonts = null;
	public Set<String> requiredFormats = null;

	@Override
	public final void setTransform(Matrix matrix) {
		// Replaces any earlier matrix instead of combining with it.
		this.matrix = matrix;
	}

	@Override
	public final Set<String> getRequiredFeatures() {
		return this.requiredFeatures;
	}

	@Override
	public final void setRequiredFeatures(HashSet<String> requiredFeatures) {
		this.requiredFeatures = requiredFeatures;
	}

	@Override
	public final String getSystemLanguage() {
		return this.systemLanguage;
	}

	@Override
	public final void setSystemLanguage(String systemLanguage) {
		this.systemLanguage = systemLanguage;
	}

	@Override
	public final Set<String> getRequiredExtensions() {
		return this.requiredExtensions;
	}

	@Override
	public final void setRequiredExtensions(HashSet<String> requiredExtensions) {
		this.requiredExtensions = requiredExtensions;
	}

	@Override
	public final void setRequiredFonts(HashSet<String> requiredFonts) {
		this.requiredFonts = requiredFonts;
	}

	@Override
	public final Set<String> getRequiredFonts() {
		return this.requiredFonts;
	}

	@Override
	public final void setRequiredFormats(HashSet<String> requiredFormats) {
		this.requiredFormats = requiredFormats;
	}

	@Override
	public final Set<String> getRequiredFormats() {
		return this.requiredFormats;
	}

}
