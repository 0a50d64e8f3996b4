/*
 * Response body of the upload call; the field has no setter and is filled when the body is parsed.
 */
package com.castle.docxtopdf.models;

/** The service's answer to an upload: the name it stored the file under. */
public final class UploadResponse {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
