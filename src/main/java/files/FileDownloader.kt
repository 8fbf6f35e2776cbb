package files

import java.io.File
import java.io.FileOutputStream
import java.net.URL

/** Saves a bought PDF (or its sample) from the store's server into the given file. */
object FileDownloader {
    @JvmStatic
    fun download(file: File, url: String) {
        URL(url).openStream().use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
    }
}
