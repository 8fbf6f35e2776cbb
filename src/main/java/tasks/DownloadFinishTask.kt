package tasks

import android.app.ProgressDialog
import android.content.Intent
import app.language.PdfViewer
import brinoria.pdf.store.library.WebDetails

/**
 * Runs on the UI thread when the book detail screen's download thread ends: the downloaded file
 * opens in the store's viewer and the progress dialog closes.
 */
class DownloadFinishTask(
    private val pathHolder: Array<String>,
    private val details: WebDetails,
    private val dialog: ProgressDialog,
) : Runnable {
    override fun run() {
        details.startActivity(
            Intent(details, PdfViewer::class.java)
                .putExtra("full_path", pathHolder[0])
                .putExtra("file_name", pathHolder[0])
                .putExtra("pdf", 2)
        )
        dialog.dismiss()
    }
}
