// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served by Maven Central), written from the phone app's callers.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told when the document cannot be read or opened.
 */
public interface OnErrorListener {

    void onError(Throwable t);
}
