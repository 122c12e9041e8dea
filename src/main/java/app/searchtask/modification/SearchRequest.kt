/*
 * Intention wrapping an existing SearchTask; only it unlocks the per-search notification switches.
 */
package app.searchtask.modification

import app.model.shared.SearchTask

class SearchRequest(val search:SearchTask) : SearchTaskIntention
