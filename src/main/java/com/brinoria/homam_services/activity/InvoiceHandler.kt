/*
 * Handles a message by moving to the completetrans activity's UI thread, closing the shared
 * progress dialog if it is showing, and looking for the invoice PDF under the app's files
 * directory. If the file exists, it relabels the download text and opens the PDF in a viewer
 * through a FileProvider content URI; otherwise it shows a failure toast.
 */
package com.brinoria.homam_services.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast

import androidx.core.content.FileProvider

import com.brinoria.homam_services.Homam_Utils

import java.io.File

class InvoiceHandler(private val completetrans: Homam_View_Completetrans, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        completetrans.runOnUiThread {
            showInvoice(completetrans)
        }
    }

    private fun showInvoice(completetrans: Homam_View_Completetrans) {
        if (Homam_Utils.mProgress.isShowing) {
            Homam_Utils.mProgress.dismiss()
        }

        val baseFilePath = completetrans.filesDir.toString()
        // Keeps only the part after the last '/', e.g. "a/b/inv12.pdf" gives "inv12.pdf"; with no
        // '/', lastIndexOf is -1 and the whole string is kept.
        val fileName = completetrans.invoicepdf.substring(completetrans.invoicepdf.lastIndexOf('/') + 1)
        val filePath = baseFilePath + "/ExampleVendor/SriDiyaHomam/Invoice/" + fileName
        val file = File(filePath)
        println("file : ${file.path}")

        if (file.exists()) {
            completetrans.downloadinvoicetext.text = "View Invoice"

            // The package name is passed as the authority, so a FileProvider with that authority
            // must cover this path, or getUriForFile throws IllegalArgumentException.
            val contentUri = FileProvider.getUriForFile(completetrans, completetrans.packageName, file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(contentUri, "application/pdf")
                // The read-URI grant lets the receiving viewer open the content URI.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            completetrans.startActivity(intent)
        } else {
            Toast.makeText(completetrans, "Download failed..", Toast.LENGTH_SHORT).show()
        }
    }
}
