/*
 * Property reference to the note text of a note update form request.
 */
package editnote

import com.branerix.mobile.model.form.NormeVioUpdateNoteFormRequest
import kotlin.reflect.KProperty1

val NoteProperty: KProperty1<NormeVioUpdateNoteFormRequest, String> = NormeVioUpdateNoteFormRequest::note
