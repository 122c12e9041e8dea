package com.branerix.mobile.service.intentservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.branerix.mobile.R;

import java.io.File;

/**
 * All four notifications use NOTIFICATION_ID, so each call replaces the last one posted. One
 * download therefore shows as a single notification that changes state.
 */
public class PdfNotificationService {

    private static final int NOTIFICATION_ID = 20012;

    /**
     * Notify the device that pdf file is downloaded.
     * @param context Application context
     * @param file File downloaded from the disk
     * @param fileName name of the downloaded file
     * @param fileUri uri of the downloaded file
     */
    public void notifyFileDownloaded(Context context, File file, String fileName, String fileUri) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A content uri of the app's file provider; a raw file uri must not leave the app.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                file);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ONE_SHOT lets the pending intent be sent only once. The auto-cancel set below
        // removes the notification on that same tap.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setContentTitle("Chrono24");
        notificationBuilder.setSmallIcon(R.drawable.downloading);
        notificationBuilder.setContentText("Downloaded " + fileName);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pIntent);
        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Notify the device that there is an error while downloading the pdf file
     * @param context Application context
     */
    public void notifyFileDownloadError(Context context) {
        // No content intent and no auto-cancel, so the error notification only informs. It stays
        // until it is replaced or swiped away.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setContentTitle("Chrono24");
        notificationBuilder.setSmallIcon(R.drawable.downloading);
        notificationBuilder.setContentText("Error while downloading file.");
        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Notify the device that the file is downloading
     * @param context Application context
     * @param fileName The name of the file that is being downloaded
     */
    public void notifyFileDownloading(Context context, String fileName) {
        // Used once the file name is known; it replaces the generic "Downloading file" text.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setContentTitle("Chrono24");
        notificationBuilder.setSmallIcon(R.drawable.downloading);
        notificationBuilder.setContentText("Downloading " + fileName);
        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Notify the device that the file is downloading
     * @param context Application context
     */
    public void notifyFileDownloading(Context context) {
        // Posted at the start of a request, before the file name has been resolved.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setContentTitle("Chrono24");
        notificationBuilder.setSmallIcon(R.drawable.downloading);
        notificationBuilder.setContentText("Downloading file");
        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
