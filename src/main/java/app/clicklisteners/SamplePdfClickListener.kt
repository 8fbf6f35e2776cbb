package app.clicklisteners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.language.QuadeVikAdapter
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds

/**
 * target must be a QuadeVikAdapter (the sample-PDF button); another adapter throws
 * ClassCastException.
 */
class SamplePdfClickListener(
    val target: RecyclerView.Adapter<*>,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Kinds 0 and 1 (the homam video link and photo gallery) are not routed here: the homam
            // adapters' Kotlin copies set their own listeners.
            else -> {
                val adapter = target as QuadeVikAdapter;
                val pos = position
                // Checks run in order: network first, then spdf_filename, which wins over
                // spdf_filename1. If both are empty nothing happens. A missing or null name
                // counts as empty.
                if (!QuadeVikUtils.isNetworkAvailable(adapter.hostActivity)) {
                    QuadeVikUtils.showToast(adapter.hostActivity, adapter.hostActivity.resources.getString(PdfStringIds.no_network_pdf))
                } else if (((adapter.items!![pos] as HashMap<*, *>)["spdf_filename"]?.toString() ?: "") != "") {
                    // The saved name is the last "/"-separated segment. For "sample/a.pdf" that
                    // is "a.pdf".
                    adapter.downloadPdf(
                        "https://www.pdf-store.example/pdf_store/admin/" + ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename"].toString()),
                        ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename"].toString()).split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray().last(), "sample_pdf", ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename_size"].toString())
                    )
                } else if (((adapter.items!![pos] as HashMap<*, *>)["spdf_filename1"]?.toString() ?: "") != "") {
                    adapter.downloadPdf(
                        "https://www.pdf-store.example/pdf_store/admin/" + ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename1"].toString()),
                        ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename1"].toString()).split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray().last(), "sample_pdf1", ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename1_size"].toString())
                    )
                }
            }
        }
    }
}
