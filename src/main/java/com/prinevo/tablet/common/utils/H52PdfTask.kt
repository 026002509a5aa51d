/*
 * Renders a web page's print adapter into a single tall PDF at a given path. webViewToPdf drives
 * the adapter by hand: first onStart, then onLayout with custom attributes, then onWrite once
 * layout finishes. Every ending callback goes through finish, which closes the descriptor and
 * calls onFinish. On a failure or cancellation during layout or write, the partial file is
 * deleted.
 */
package com.prinevo.tablet.common.utils

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File

/**
 * 网页（WebView 的打印适配器）导出为 PDF
 * @param contentHeight 网页内容高度（CSS 像素），按此高度生成单页
 */
class H52PdfTask(
    private val contentHeight: Int,
    private val printDocumentAdapter: PrintDocumentAdapter
) {

    fun webViewToPdf(path: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (file.exists()) file.delete()
        // Any old file is removed and an empty one is created. The descriptor is opened without a
        // create flag, so the file must already exist.
        file.createNewFile()
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
        val widthMils = PrintAttributes.MediaSize.ISO_A4.widthMils
        // The height converts CSS pixels to mils at 96 px per inch. A 3000 px page gives 3000 ×
        // 1000 / 96 = 31250 mils, which is taller than A4's 11690, so the page fits one sheet.
        // Short pages keep the A4 height.
        val heightMils = maxOf(PrintAttributes.MediaSize.ISO_A4.heightMils, contentHeight * 1000 / 96)
        val attributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize("H5_PDF", "H5_PDF", widthMils, heightMils))
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        printDocumentAdapter.onStart()
        // A null old-attributes argument makes this a fresh layout. The write only starts from
        // onLayoutFinished.
        printDocumentAdapter.onLayout(null, attributes, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
                printDocumentAdapter.onWrite(
                    arrayOf(PageRange.ALL_PAGES),
                    descriptor,
                    CancellationSignal(),
                    object : PrintDocumentAdapter.WriteResultCallback() {
                        override fun onWriteFinished(pages: Array<out PageRange>?) {
                            finish(descriptor)
                        }

                        override fun onWriteFailed(error: CharSequence?) {
                            finish(descriptor)
                            file.delete()
                        }

                        override fun onWriteCancelled() {
                            finish(descriptor)
                            file.delete()
                        }
                    })
            }

            override fun onLayoutFailed(error: CharSequence?) {
                finish(descriptor)
                file.delete()
            }

            override fun onLayoutCancelled() {
                finish(descriptor)
                file.delete()
            }
        }, null)
    }

    private fun finish(descriptor: ParcelFileDescriptor) {
        try {
            descriptor.close()
        } catch (ignored: Exception) {
        }
        printDocumentAdapter.onFinish()
    }
}
