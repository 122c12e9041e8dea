/*
 * Names the mychronostate section, state and category-id types for code in the ui package.
 */
package ui

typealias MyChronoSection = mychronostate.MyChronoSection

typealias MyChronoUiState = mychronostate.MyChronoState

typealias SectionType = mychronostate.CategoryId
