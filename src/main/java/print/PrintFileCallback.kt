/*
 * Writes a PrintDocumentAdapter's output to a file once layout finishes. onLayoutFinished creates
 * the file and any missing parent directories, opens a read-write, truncating descriptor, and asks
 * the adapter to write all pages into it. WriteFinishedCallback owns that descriptor and closes it
 * on failure, cancellation or success. It calls onFinished with the file only when the adapter
 * reports at least one written page range.
 */
package print

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.util.Log
import java.io.File
import java.io.IOException

class PrintFileCallback(
    val printAdapter: PrintDocumentAdapter,
    val owner: PrintOwner,
    val outputFile: File,
    val onFinished: (File) -> Unit,
) : PrintDocumentAdapter.LayoutResultCallback() {

    class WriteFinishedCallback(
        val outputFile: File,
        val info: PrintDocumentInfo,
        val onFinished: (File) -> Unit,
    ) : PrintDocumentAdapter.WriteResultCallback() {
        /**
         * Assigned by onLayoutFinished before onWrite starts, and reset to null after closing so a
         * repeat close does nothing.
         */
        var descriptor: ParcelFileDescriptor? = null

        /**
         * Close failures are logged, not rethrown, so the outcome callback still reaches super.
         */
        private fun closeDescriptor() {
            try {
                descriptor?.close()
            } catch (e: IOException) {
                Log.e("TAG", "Failed to close ParcelFileDescriptor", e)
            }
            descriptor = null
        }

        override fun onWriteFailed(error: CharSequence?) {
            closeDescriptor()
            super.onWriteFailed(error)
        }

        override fun onWriteCancelled() {
            closeDescriptor()
            super.onWriteCancelled()
        }

        /**
         * An empty page array means nothing was written, so onFinished is skipped but super still
         * gets the result.
         */
        override fun onWriteFinished(pages: Array<PageRange>) {
            closeDescriptor()
            if (pages.isNotEmpty()) {
                val writtenPagesInfo = PrintDocumentInfo.Builder(outputFile.toString())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(info.pageCount)
                    .build()
                onFinished(outputFile)
            }
            super.onWriteFinished(pages)
        }
    }

    override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
        val pageRanges = PageRange.ALL_PAGES
        val pageRangesArray = arrayOf(pageRanges)

        val tag2 = outputFile

        // Ensure the target directory exists
        tag2.parentFile?.takeIf { !it.exists() }?.mkdirs()

        // createNewFile returning false for an existing file is not an error, since MODE_TRUNCATE
        // clears old content. IOExceptions are logged and rethrown out of onLayoutFinished.
        val parcelFileDescriptor = try {
            tag2.createNewFile()
            ParcelFileDescriptor.open(
                tag2,
                ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_TRUNCATE
            )
        } catch (e: IOException) {
            Log.e("TAG", "Failed to open ParcelFileDescriptor", e)
            throw e
        }

        // This signal is fresh and is never cancelled here, so the write is not cancelled from
        // this class.
        val cancellationSignal = CancellationSignal()
        val writeFinishedCallback = WriteFinishedCallback(
            outputFile = tag2,
            info = info,
            onFinished = onFinished,
        )
        writeFinishedCallback.descriptor = parcelFileDescriptor
        printAdapter.onWrite(
            pageRangesArray,
            parcelFileDescriptor,
            cancellationSignal,
            writeFinishedCallback
        )
    }
}
