package app.language

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import brinoria.pdf.store.library.R
import java.io.File

/**
 * The PDF store's viewer: shows the downloaded book ("full_path") page by page, with its file name
 * as the title. A file that cannot be read closes the screen with a message.
 */
class PdfViewer : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdf_viewer_pdf)
        val path = intent.getStringExtra("full_path") ?: ""
        findViewById<TextView>(R.id.pdf_title).text = File(intent.getStringExtra("file_name") ?: path).name
        val pages = findViewById<LinearLayout>(R.id.pdf_pages)
        try {
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor -> PdfRenderer(descriptor).use { renderer ->
                for (i in 0 until renderer.pageCount) {
                    renderer.openPage(i).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        val image = ImageView(this)
                        image.adjustViewBounds = true
                        image.setImageBitmap(bitmap)
                        pages.addView(image)
                    }
                }
            } }
        } catch (e: Throwable) { // a host without the platform's PDF renderer fails with an Error, not an Exception
            e.printStackTrace()
            Toast.makeText(this, "Unable to open the PDF", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
