/*
 * Fills one month's vrat-day grid. For each of the first eleven names in AppUtils.virathamNames, a
 * coroutine on the IO dispatcher asks CalendarDao for the matching days of the given month and
 * year. It then switches to the main thread, joins the results as "day weekday, day weekday" and
 * writes them to the binding text view picked by the name. The binding is set in onViewCreated and
 * cleared in onDestroyView.
 */
package app.lanvomex

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.calendar.dao.CalendarDao
import app.databinding.GridTextBaseBinding
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentViratham(val assetDao: CalendarDao, val month: String, val year: String) : Fragment(R.layout.fragment_viaratham) {
    /**
     * Nulled in onDestroyView; the coroutines write through the local copy taken in onViewCreated.
     */
    var binding: GridTextBaseBinding? = null
    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) {
            binding = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<GridTextBaseBinding>(view)
        val viewBinding = binding!!
        val diffInMonth2 = AppUtils.virathamNames
        // Requires AppUtils.virathamNames to have at least eleven entries. Each name gets its own
        // coroutine, so results can arrive in any order, but each one writes only to the view its
        // name selects.
        for (i in 0..10) {
            val diffInMonth = diffInMonth2[i]
            // Launched in the fragment's lifecycleScope, so the work is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                // These days are stored together with other text, so they are matched with LIKE
                val list = if (diffInMonth2[i] == "एकादशी" || diffInMonth2[i] == "अमावस्या" || diffInMonth2[i] == "पूर्णिमा" || diffInMonth2[i] == "शिवरात्रि" || diffInMonth2[i] == "त्रयोदशी") {
                    // For example "%एकादशी%" matches any stored text that contains that word
                    // anywhere.
                    val sample = ("%" + diffInMonth + "%")
                    assetDao.getVirathamDaysLike(month, year, sample)
                } else {
                    assetDao.getVirathamDays(month, year, diffInMonth)
                }

                withContext(Dispatchers.Main) {
                    // An empty result leaves the matching text view as it is.
                    if (list.isNotEmpty()) {
                        val sb = StringBuilder()
                        // Inside this loop i is a list item and hides the outer index; after the
                        // loop, i is the outer index again.
                        for (i in list) {
                            // The first entry has no separator. Entries 5/Monday and 20/Tuesday
                            // give "5 Monday, 20 Tuesday".
                            if (sb.isEmpty()) {
                                sb.append(i.day).append(" ").append(i.weekday)

                            } else {
                                sb.append(", ").append(i.day).append(" ").append(i.weekday)
                            }
                        }
                        // The full "संकष्टी चतुर्थी व्रत" is tested before plain "चतुर्थी". A name
                        // containing the longer text also contains the shorter one and would
                        // otherwise land in chaturthiText.
                        if (diffInMonth2[i].contains("संकष्टी चतुर्थी व्रत")) {
                            viewBinding.sankashtiText.text = "$sb"
                        } else if (diffInMonth2[i].contains("अमावस्या")) {
                            viewBinding.amavasyaText.text = "$sb"
                        } else if (diffInMonth2[i].contains("पूर्णिमा")) {
                            viewBinding.purnimaText.text = "$sb"
                        } else if (diffInMonth2[i].contains("कृत्तिका")) {
                            viewBinding.krittikaText.text = "$sb"
                        } else if (diffInMonth2[i].contains("एकादशी")) {
                            viewBinding.ekadashiText.text = "$sb"
                        } else if (diffInMonth2[i].contains("षष्ठी")) {
                            viewBinding.shashthiText.text = "$sb"
                        } else if (diffInMonth2[i].contains("चतुर्दशी")) {
                            viewBinding.chaturdashiText.text = "$sb"
                        } else if (diffInMonth2[i].contains("शिवरात्रि")) {
                            viewBinding.shivratriText.text = "$sb"
                        } else if (diffInMonth2[i].contains("त्रयोदशी")) {
                            viewBinding.trayodashiText.text = "$sb"
                        } else if (diffInMonth2[i].contains("चतुर्थी")) {
                            viewBinding.chaturthiText.text = "$sb"
                        } else if (diffInMonth2[i].contains("दुर्गाष्टमी")) {
                            viewBinding.durgashtamiText.text = "$sb"
                        }
                    }
                }
            }
        }
    }
}
