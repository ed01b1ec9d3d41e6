/*
 * Drives a PrintDocumentAdapter through its layout and write steps directly, so that every page of
 * its document ends up in a PDF file in the given directory. writeToFile asks for a layout on the
 * A4 page from defaultAttributes. Only when that layout finishes does it open the output through
 * outputFile and request all pages. The descriptor is closed in each of the three write outcomes,
 * and only a finished write is logged.
 */
package support

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import logging.Logger
import java.io.File

/**
 * Lays out a print adapter's document and writes every page to a PDF file, without the system
 * print dialog.
 */
class PdfPrinter {

    /**
     * Returns at once, and the file is written later, when the adapter calls back. The layout gets
     * no previous attributes, no cancellation signal and no extras.
     */
    fun writeToFile(printAdapter: PrintDocumentAdapter, path: File, fileName: String) {
        printAdapter.onLayout(null, defaultAttributes(), null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
                // The file is opened only after the layout finishes, so a layout that never
                // finishes creates no file.
                val descriptor = outputFile(path, fileName)
                printAdapter.onWrite(
                    arrayOf(PageRange.ALL_PAGES),
                    descriptor,
                    CancellationSignal(),
                    object : PrintDocumentAdapter.WriteResultCallback() {
                        override fun onWriteFinished(pages: Array<PageRange>) {
                            descriptor.close()
                            Logger.d("PDF written to ${File(path, fileName)}")
                        }

                        // A failed or cancelled write closes the descriptor without logging, and
                        // the file is left where it is.
                        override fun onWriteFailed(error: CharSequence?) {
                            descriptor.close()
                        }

                        override fun onWriteCancelled() {
                            descriptor.close()
                        }
                    })
            }
        }, null)
    }

    // An existing file of the same name is replaced.
    private fun outputFile(path: File, fileName: String): ParcelFileDescriptor {
        // Creates the directory and any missing parents, so that the open below can create the
        // file in it.
        path.mkdirs()
        val file = File(path, fileName)
        // MODE_CREATE makes the file if it is absent, and MODE_TRUNCATE empties an existing one,
        // so a shorter document keeps none of an older one's bytes.
        return ParcelFileDescriptor.open(
            file,
            ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE
        )
    }

    /**
     * The resolution's id and label are both "pdf", at 600 dots per inch across and down.
     */
    companion object {
        /**
         * A4, 600 dpi, no margins: the page the agreement is printed and exported on.
         */
        @JvmStatic
        fun defaultAttributes(): PrintAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
    }
}
