package app.analytics

class UserSessionLambda {

    /**
     * Calls getOffers on the repository's norbeNiaApi and returns its result unchanged.
     */
    suspend operator fun invoke(repository: NorbeNiaRepository) = repository.norbeNiaApi.getOffers()

}
