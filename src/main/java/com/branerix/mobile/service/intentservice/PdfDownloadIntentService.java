/*
 * Downloads the PDF named by each intent's "url" extra and reports progress through notifications.
 * Each intent first shows a generic downloading notice, then gets the file name from
 * PdfNetworkService. If the file is already on disk it is reused; otherwise PdfDiskService
 * downloads and saves it before a notice that opens it is posted. PdfNotificationService posts
 * every notice under one ID, so each notice replaces the previous one. Any exception ends in the
 * error notice.
 */
package com.branerix.mobile.service.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.branerix.mobile.service.RestTemplateFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class PdfDownloadIntentService extends IntentService {

    /**
     * Key of the intent extra that holds the download address; callers must put the address under
     * this key.
     */
    public static final String URL = "url";
    private static final Logger LOGGER = LoggerFactory.getInstance(PdfDownloadIntentService.class);
    private final RestTemplateFactory.RestTemplateAdapter restTemplate =
            RestTemplateFactory.getCookieRestTemplate(false);
    private final PdfNetworkService pdfNetworkService = new PdfNetworkService();
    private final PdfDiskService pdfDiskService = new PdfDiskService();
    private final PdfNotificationService pdfNotificationService = new PdfNotificationService();

    public PdfDownloadIntentService() {
        super(PdfDownloadIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            pdfNotificationService.notifyFileDownloading(getApplicationContext());

            LOGGER.d("onHandleIntent");
            String url = intent.getStringExtra(URL);
            LOGGER.d("onHandleIntent: " + url);

            // A null name means no usable file name came back, so nothing is fetched.
            String fileName = pdfNetworkService.retrievePdfFileName(url);
            if (fileName == null) {
                pdfNotificationService.notifyFileDownloadError(getApplicationContext());
            } else if (pdfDiskService.fileExists(fileName)) {
                pdfNotificationService.notifyFileDownloaded(getApplicationContext(),
                        pdfDiskService.getPdfFile(fileName),
                        fileName,
                        pdfDiskService.getFileUri(fileName));
            } else {
                // Replaces the generic notice with one that names the file before the download
                // starts.
                pdfNotificationService.notifyFileDownloading(getApplicationContext(), fileName);
                byte[] fileData = pdfNetworkService.downloadFile(url);
                String fileUri = pdfDiskService.saveFile(fileName, fileData);
                pdfNotificationService.notifyFileDownloaded(getApplicationContext(),
                        pdfDiskService.getPdfFile(fileName),
                        fileName,
                        fileUri);
            }
        } catch (Exception e) {
            pdfNotificationService.notifyFileDownloadError(getApplicationContext());
        }
    }
}
