package app.clicklisteners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.language.QuadeVikAdapter
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds
import com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter
import com.brinoria.homam_services.adapter.Homam_Photogalary_adapter

/**
 * type decides what target must be: 0 needs HomamUpAndLiveAdapter, 1 needs
 * Homam_Photogalary_adapter, and any other value needs QuadeVikAdapter. A mismatch throws
 * ClassCastException.
 */
class SamplePdfClickListener(
    val target: RecyclerView.Adapter<*>,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> HomamUpAndLiveAdapter.openVideoUrl(target as HomamUpAndLiveAdapter, position, view)
            1 -> Homam_Photogalary_adapter.openGallery(target as Homam_Photogalary_adapter, position, view)
            else -> {
                val adapter = target as QuadeVikAdapter;
                val pos = position
                // Checks run in order: network first, then spdf_filename, which wins over
                // spdf_filename1. If both are empty nothing happens. A missing key becomes the
                // string "null" through toString(), which is not "", so a download is still
                // attempted.
                if (!QuadeVikUtils.isNetworkAvailable(adapter.hostActivity)) {
                    QuadeVikUtils.showToast(adapter.hostActivity, adapter.hostActivity.resources.getString(PdfStringIds.no_network_pdf))
                } else if (((adapter.items!![pos] as HashMap<*, *>)["spdf_filename"].toString()) != "") {
                    // The saved name is the second "/"-separated segment. For "sample/a.pdf" that
                    // is "a.pdf". A value without "/" throws ArrayIndexOutOfBoundsException.
                    adapter.downloadPdf(
                        "https://www.pdf-store.example/pdf_store/admin/" + ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename"].toString()),
                        ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename"].toString()).split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1], "sample_pdf", ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename_size"].toString())
                    )
                } else if (((adapter.items!![pos] as HashMap<*, *>)["spdf_filename1"]).toString() != "") {
                    adapter.downloadPdf(
                        "https://www.pdf-store.example/pdf_store/admin/" + ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename1"].toString()),
                        ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename1"].toString()).split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1], "sample_pdf1", ((adapter.items!![pos] as HashMap<*, *>)["spdf_filename1_size"].toString())
                    )
                }
            }
        }
    }
}
