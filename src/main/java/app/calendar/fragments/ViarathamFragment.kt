/*
 * Fills a grid of fasting-day labels for one calendar type and year. For each of the first eleven
 * names in hindiTithis it queries CalendarDao off the main thread, joins the returned rows into
 * one line and writes that line to the text view chosen by the name. The binding is created in
 * onViewCreated and cleared in onDestroyView. The eleven queries run as separate coroutines, so
 * their results arrive in no fixed order, but each result writes only its own view.
 */
package app.calendar.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.GridTextBaseBinding
import app.calendar.util.CalendarUtils.hindiTithis
import app.dao.CalendarDao
import qualetec.lanvomex.horoscope.calendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViarathamFragment(
    private val assetDao: CalendarDao,
    private val calendarType: String?,
    private val year: String,
) : Fragment(R.layout.viratha_lay1) {

    private var binding: GridTextBaseBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) {
            binding = null
        }
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        binding = DataBindingUtil.bind(itemView)
        val viewBinding = binding!!
        val d = hindiTithis
        // Indexes 0 to 10 of hindiTithis are read, so the list must hold at least eleven names.
        // One coroutine per name keeps a slow query from holding up the others.
        for (m in 0..10) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Only the exact एकादशी entry uses the LIKE query, with the name wrapped in % so
                // that any stored name containing it matches; every other name must match exactly.
                val aaaReturnType = if (hindiTithis[m] == "एकादशी")
                    assetDao.getVirathamDaysLike(calendarType, year, "%"+d[m]+"%")
                else
                    assetDao.getVirathamDays(calendarType, year, d[m])
                withContext(Dispatchers.Main) {
                    // When no rows come back, the view keeps whatever text it already had.
                    if (aaaReturnType.isNotEmpty()) {
                        val sb = StringBuilder()
                        kotlin.run loop@{
                            aaaReturnType.forEach {
                                // Rows are joined as "date name" pairs separated by ", "; for
                                // example, rows (12, A) and (27, B) give "12 A, 27 B".
                                if (sb.isEmpty()) {
                                    sb.append("${it.date} ${it.name}")
                                } else {
                                    sb.append(", ${it.date} ${it.name}")
                                }
                            }
                        }
                        // The view is picked by name. A name that matches none of these branches
                        // is still queried, but its result is never shown.
                        if (d[m] == "अमावस्या") {
                            viewBinding.amavasyaText.setText(sb.toString())
                        } else if (d[m] == "पूर्णिमा") {
                            viewBinding.purnimaText.text = sb.toString()
                        } else if (d[m] == "कृत्तिका") {
                            viewBinding.krittikaText.text = sb.toString()
                        } else if (d[m].contains("एकादशी")) {
                            viewBinding.ekadashiText.text = sb.toString()
                        } else if (d[m] == "षष्ठी") {
                            viewBinding.shashthiText.text = sb.toString()
                        } else if (d[m] == "चतुर्दशी") {
                            viewBinding.chaturdashiText.text = sb.toString()
                        } else if (d[m] == "शिवरात्रि") {
                            viewBinding.shivratriText.text = sb.toString()
                        } else if (d[m] == "त्रयोदशी") {
                            viewBinding.trayodashiText.text = sb.toString()
                        } else if (d[m] == "चतुर्थी") {
                            viewBinding.chaturthiText.text = sb.toString()
                        } else if (d[m] == "दुर्गाष्टमी") {
                            viewBinding.durgashtamiText.text = sb.toString()
                        } else if (d[m] == "संकष्टी चतुर्थी व्रत") {
                            viewBinding.sankashtiText.text = sb.toString()
                        }
                    }
                }
            }
        }
    }
}
