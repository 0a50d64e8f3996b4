/*
 * Response body of the process call; the field has no setter and is filled when the body is
 * parsed.
 */
package com.castle.docxtopdf.models;

/** The service's answer to a conversion: the PDF's name. */
public final class ProcessResponse {
    private String pdfFileName;

    public String getPdfFileName() {
        return pdfFileName;
    }
}
