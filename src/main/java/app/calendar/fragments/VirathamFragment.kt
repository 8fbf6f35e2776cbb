package app.calendar.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.GridTextBaseBinding
import app.calendar.dao.CalendarDao
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VirathamFragment(val assetDao: CalendarDao, val month: String?, val year: String) : Fragment(R.layout.viratha_lay1) {

    private var binding: GridTextBaseBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<GridTextBaseBinding>(view)!!
        this.binding = binding

        // Only the first 11 entries are read, so the array must hold at least 11 names or the
        // indexing throws.
        val tithiNames = AppUtils.hindi_viratham1
        for (i in  0 until 11) {
            val tithi = tithiNames[i]

            // Each name gets its own coroutine, so the 11 queries can finish in any order. Each
            // result writes only to the TextView its name maps to.
            lifecycleScope.launch(Dispatchers.IO) {
                // These names also occur inside longer titles, so they are matched with a LIKE pattern
                val virathamItems = if (
                    tithiNames[i] == "एकादशी" ||
                    tithiNames[i] == "अमावस्या" ||
                    tithiNames[i] == "पूर्णिमा" ||
                    tithiNames[i] == "शिवरात्रि" ||
                    tithiNames[i] == "त्रयोदशी"
                ) {
                    // The name is wrapped in % on both sides, so it matches wherever it appears
                    // inside a stored name.
                    assetDao.getVirathamLike(month, year, "%$tithi%")
                } else {
                    assetDao.getViratham(month, year, tithi)
                }

                withContext(Dispatchers.Main) {
                    // With no rows, the TextView keeps whatever text it already had.
                    if (virathamItems.isNotEmpty()) {
                        val sBuilder = StringBuilder()
                        // Rows are joined as "date name" pairs separated by ", ", so two rows give
                        // "d1 n1, d2 n2".
                        virathamItems.forEach { item ->
                            if (sBuilder.isEmpty())
                                sBuilder.append(item.date).append(" ").append(item.name)
                            else
                                sBuilder.append(", ").append(item.date).append(" ").append(item.name)
                        }

                        // Branch order matters. This name also contains "चतुर्थी", so it is tested
                        // before the चतुर्थी branch, which would otherwise take its rows. A name
                        // matching no branch is dropped, and one matching several goes to the
                        // first.
                        if (tithiNames[i].contains("संकष्टी चतुर्थी व्रत")) {
                            binding.sankashtiText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("अमावस्या")) {
                            binding.amavasyaText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("पूर्णिमा")) {
                            binding.purnimaText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("कृत्तिका")) {
                            binding.krittikaText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("एकादशी")) {
                            binding.ekadashiText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("षष्ठी")) {
                            binding.shashthiText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("चतुर्दशी")) {
                            binding.chaturdashiText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("शिवरात्रि")) {
                            binding.shivratriText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("त्रयोदशी")) {
                            binding.trayodashiText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("चतुर्थी")) {
                            binding.chaturthiText.text = sBuilder.toString()
                        } else if (tithiNames[i].contains("दुर्गाष्टमी")) {
                            binding.durgashtamiText.text = sBuilder.toString()
                        }
                    }
                }
            }
        }
    }
}
