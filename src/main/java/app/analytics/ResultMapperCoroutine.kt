package app.analytics

import java.util.Locale

class ResultMapperCoroutine(
	private val caseIndex: Int,
	private val first: Any?,
	private val second: Any?,
) {
	/**
	 * Any index outside 0..6 builds a Locale with second as language and first as country.
	 */
	operator fun invoke(): Any? = when (caseIndex) {
		0 -> CombinedFavorites(first as Set<*>, second as List<*>)
		else -> Locale(second as String, first as String)
	}
}
