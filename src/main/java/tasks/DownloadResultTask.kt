package tasks

import android.app.ProgressDialog
import android.content.Intent
import app.language.PdfViewer
import app.language.QuadeVikAdapter

/**
 * Run when a book list's download ends (QuadeVikAdapter's handler, kind 3): the downloaded file
 * opens in the store's viewer; the adapter's dialog, when one is open, and the progress dialog close.
 */
class DownloadResultTask(
    private val filePath: Array<String>,
    private val adapter: QuadeVikAdapter,
    private val progressDialog: ProgressDialog,
    private val kind: Int,
) : Runnable {
    override fun run() {
        adapter.hostActivity.startActivity(
            Intent(adapter.hostActivity, PdfViewer::class.java)
                .putExtra("full_path", filePath[0])
                .putExtra("file_name", filePath[0])
                .putExtra("pdf", 2)
        )
        adapter.dialog?.dismiss()
        progressDialog.dismiss()
    }
}
