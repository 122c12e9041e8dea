/*
 * Shows a PDF either from a url with a chosen local file or from a given File. The url constructor
 * builds the title, picks a storage location by external storage state and rewrites the url, while
 * the File constructor only stores the file. On attach the url is loaded through fileRepository
 * and a PdfRenderer for the file is published in stateFlow; on detach that renderer is closed and
 * the state is reset.
 */
package com.branerix.mobile.feature.pdfviewer

import B4.m_2

import E4.l_2
import E4.o_2

import G9.b_2

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.Environment
import android.os.ParcelFileDescriptor

import com.branerix.mobile.R
import com.branerix.mobile.model.api.shared.K0_2
import com.branerix.mobile.util.ExternalMemoryAccessException
import com.branerix.mobile.util.FileAccessException
import com.branerix.mobile.viewcontroller.E_2

import d7.G_2
import d7.g0_2

import ib.O_2

import java.io.File

import lb.F_2
import lb.M_2
import lb.a0_2

import p7.a_2

import t8.u1

import android.view.ViewGroup

class PdfViewerController() : E_2() {
    var url: String? = null
    private set

    /**
     * Resolved on first access, and the synchronized lazy runs the initializer once even if
     * threads race for it.
     */
    private val sessionRepository: g0_2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { m_2(this, 10)() as g0_2 }

    val fileRepository: G_2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { m_2(this, 11)() as G_2 }

    /**
     * Starts at l_2.a, the same value createView gives the view's loadState; attachedView and
     * detachedView replace it.
     */
    val stateFlow: F_2<Any> = M_2.i(l_2.a)

    var file: File? = null
        private set

    constructor(url: String, fileName: String) : this() {
        // Example: fileName " Report " gives the title "Report.pdf", which names the file in every
        // storage branch below.
        title = fileName.trim() + FILE_EXTENSION
        file = applicationContext.let {
            val safeTitle = requireNotNull(title)
            val externalCacheDir = it.getExternalFilesDir(null)
            val internalFilesDir = it.filesDir
            when {
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED_READ_ONLY && externalCacheDir != null -> {
                    // External Memory is readable and writable -> Proceed as normal and use the offline available backup from the internal files dir.
                    val backupFromInternalStorage = File(internalFilesDir, safeTitle)
                    val target = File(externalCacheDir, safeTitle)

                    // A copy left in internal storage by the read-only branch is moved out here;
                    // if copying throws, the error is reported and the internal file stays,
                    // because delete is skipped.
                    if (backupFromInternalStorage.exists()) {
                        try {
                            // Move backup
                            backupFromInternalStorage.copyTo(target)
                            backupFromInternalStorage.delete()
                        } catch (e: Exception) {
                            "Failed to copy a backed up file from internal storage to external storage. $e".also { b_2.c0(FileAccessException(it)) }
                        }
                    }

                    externalCacheDir.mkdirs()
                    target
                }
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED_READ_ONLY && externalCacheDir != null -> {
                    // External Memory is read only -> Copy to internal storage, use offline available information
                    val original = File(externalCacheDir, safeTitle)
                    val target = File(internalFilesDir, safeTitle)

                    // An existing internal copy is never overwritten, so it keeps whatever it
                    // already holds.
                    if (original.exists() && !target.exists()) {
                        try {
                            original.copyTo(target)
                        } catch (e: Exception) {
                            "Failed to obtain a writable copy of a read-only file($original) from external storage, emulated: ${Environment.isExternalStorageEmulated()}".also { b_2.c0(FileAccessException(it + e)) }
                        }
                    }

                    "External memory was read-only. Path: $original, emulated: ${Environment.isExternalStorageEmulated()}".also { b_2.c0(ExternalMemoryAccessException(it)) }
                    // This branch always reports ExternalMemoryAccessException, even after a
                    // successful copy, and then uses the internal file.
                    target
                }
                else -> {
                    "External memory was not available. Path: $internalFilesDir emulated: ${Environment.isExternalStorageEmulated()}".also { b_2.c0(ExternalMemoryAccessException(it)) }
                    // Without mounted external storage or an external files dir, the internal file
                    // is used and nothing is copied.
                    File(internalFilesDir, safeTitle)
                }
            }
        }

        // The stored url is not the argument as given but the result of u1 called with the
        // session's currency value, the app language and the user id from loca.
        this.url = url.u1(
            currencyFlow = (sessionRepository.j() as a0_2<*>).value as K0_2,
            appLanguage = loca.j(),
            userId = loca.i().c.value
        ).toString()
    }

    constructor(file: File) : this() {
        title = file.name
        this.file = file
    }

    /**
     * If the PdfRenderer constructor throws, the descriptor is closed here because no renderer
     * took ownership; on success the renderer owns it and closes it.
     */
    suspend fun createRenderer(file: File): PdfRenderer = f8.b_2.x(O_2.b) {
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        try {
            PdfRenderer(descriptor)
        } catch (e: Exception) {
            descriptor.close()
            throw e
        }
    }

    override suspend fun attachedView() {
        super.attachedView()

        f8.b_2.p(this) {
            // Only the url constructor sets url, so a controller built from a File renders without
            // loading.
            url?.let {
                fileRepository.load(
                    id = it,
                    url = it,
                    extension = FILE_EXTENSION,
                    isDownloadAllowedInLowConnection = true,
                    isInvalidateCacheWanted = false
                )
            }
            // Runs after the load call in the same block, wrapping the renderer in o_2 for
            // stateFlow.
            file?.let { stateFlow.value = o_2(createRenderer(it)) }
        }
    }

    override fun createView(context: android.content.Context): ViewGroup = E4.i_2(context, null, 0).also {
        it.pageAdapter = E4.h_2()
        it.loadState = l_2.a
        a_2.H1(it, R.layout.pdf_viewer_controller, E4.a_2.i)
        it.pdfView = it.findViewById(R.id.pdf_view)
        it.loadingView = it.findViewById(R.id.loading_view)
        it.errorView = it.findViewById(R.id.error_view)
    }

    override fun detachedView() {
        super.detachedView()

        (stateFlow.value as? o_2)?.also {
            // Closed before stateFlow is reset, since afterwards no reference to it remains; the
            // next attach creates a new one.
            it.a.close()
        }
        stateFlow.value = E4.m_2.a
    }

    private companion object {
        const val FILE_EXTENSION = ".pdf"
    }
}
