/*
 * Fetches the overview through the repository's showApi, returning it untyped.
 */
package app.analytics

class LoadUserLambda : suspend (OnboardingRepository) -> kotlin.Any? {
    override suspend operator fun invoke(repository: OnboardingRepository): kotlin.Any? = repository.showApi.getNormeVioOverview()
}
