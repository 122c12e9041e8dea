package app.analytics

import java.util.Locale

class ResultMapperCoroutine(
	private val caseIndex: Int,
	private val first: Any?,
	private val second: Any?,
) {
	/**
	 * Cases 1..6, which nothing constructs, are in ResultMapperCoroutineUnused.kt. Any index other
	 * than 0 builds a Locale with second as language and first as country.
	 */
	operator fun invoke(): Any? = when (caseIndex) {
		0 -> CombinedFavorites(first as Set<*>, second as List<*>)
		else -> Locale(second as String, first as String)
	}
}
