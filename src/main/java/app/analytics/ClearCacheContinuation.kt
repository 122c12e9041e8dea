/*
 * ExploreViewModel.clearCache only calls publishRemoteState, adding no other work.
 */
package app.analytics

suspend fun ExploreViewModel.clearCache() {
    publishRemoteState()
}
