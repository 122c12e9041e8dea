package com.branerix.mobile.service.intentservice;

import android.os.Environment;

import com.branerix.mobile.service.exceptions.ServiceException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps PDFs in one folder under external storage. Every public method except getPdfFile checks
 * the storage state before touching the file.
 */
public class PdfDiskService {

    private static final String CHRONO24 = "Chrono24";

    /**
     * Checks if the pdf file already exists in the disk.
     * @param fileName the file name to get from disk
     * @return true if exists; false otherwise
     * @throws ServiceException
     */
    public boolean fileExists(String fileName) throws ServiceException {
        // Reading only needs the storage to be mounted, even if read-only.
        if (!isExternalStorageReadable()) {
            throw new ServiceException("File storage cannot be read");
        }

        File pdfFile = resolveFile(fileName);
        return pdfFile.exists();
    }

    /**
     * Retrieve the uri of the file in the disk storage
     * @param fileName Name of file to retrieve
     * @return uri of the file
     * @throws ServiceException
     */
    public String getFileUri(String fileName) throws ServiceException {
        if (!isExternalStorageReadable()) {
            throw new ServiceException("File storage cannot be read");
        }

        return resolveFile(fileName).toString();
    }

    /**
     * Saves the file into the disk
     * @param fileName Name of the file to save
     * @param fileData Byte data of the pdf
     * @return uri of the saved file
     * @throws ServiceException
     * @throws IOException
     */
    public String saveFile(String fileName, byte[] fileData) throws ServiceException, IOException {
        // Writing needs a read-write mount. A read-only mount fails here before any file is
        // opened.
        if (!isExternalStorageWritable()) {
            throw new ServiceException("File storage cannot be written");
        }

        File pdfFile = resolveFile(fileName);
        // A file with the same name is overwritten.
        FileOutputStream pdfFileStream = new FileOutputStream(pdfFile);
        try {
            pdfFileStream.write(fileData);
            pdfFileStream.flush();
        } finally {
            pdfFileStream.close();
        }

        return pdfFile.toString();
    }

    /**
     * Get the chrono24 directory
     * @return returns the chrono24 directory
     */
    private File getChronoDirectory() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // mkdir returns false when the folder already exists, which is the usual case, so its
        // result is not used.
        File chronoDirectory = new File(externalStorageDirectory.toString() + "/" + CHRONO24);
        chronoDirectory.mkdir();
        return chronoDirectory;
    }

    /**
     * Resolves a file name inside the chrono24 directory
     * @param fileName name of the file to resolve
     * @return file inside the chrono24 directory
     * @throws ServiceException if the name points outside the chrono24 directory
     */
    private File resolveFile(String fileName) throws ServiceException {
        File chronoDirectory = getChronoDirectory();
        File file = new File(chronoDirectory, fileName);
        try {
            // The trailing separator stops a sibling folder with the same prefix from passing.
            // With the folder at /s/D, "../D2/a.pdf" resolves to /s/D2/a.pdf. That path starts
            // with "/s/D" but not with "/s/D/", so it is rejected. Names holding ".." or an
            // absolute path that lead outside the folder are rejected the same way.
            String directoryPath = chronoDirectory.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(directoryPath)) {
                throw new ServiceException("Invalid file name");
            }
        } catch (IOException e) {
            throw new ServiceException("Invalid file name", e);
        }
        return file;
    }

    /**
     * Gets the pdf file handler in the disk
     * @param fileName name of the file to get
     * @return file handler
     */
    public File getPdfFile(String fileName) {
        // Builds the path without the storage and canonical-path checks. In this package it is
        // only called after fileExists or saveFile has passed for the same name.
        return new File(getChronoDirectory(), fileName);
    }

    /* Checks if external storage is available for read and write */
    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state));
    }

    /* Checks if external storage is available to at least read */
    private boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
    }
}
