/*
 * Persists the showPCAInNotepad flag, which reads as true until set.
 */
package app.persistence

import app.callbacks3.NotepadDatasource
import app.ui5.createBoolPersistorWithDefault

class PcaNotepadSettings : PersistentSettingsBase(), NotepadDatasource {
    override val showPCAInNotepad by createBoolPersistorWithDefault(true, TrackingFeature.ShowPCAInNotepad)
}
