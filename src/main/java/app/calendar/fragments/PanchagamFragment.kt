/*
 * Lists the panchangam rows stored for one month and year in a single-column RecyclerView, or
 * shows a fixed Hindi notice when there are none. The DAO and both filter values come in through
 * the constructor. onViewCreated binds the list layout, queries the DAO on the IO dispatcher, then
 * returns to the main thread to either fill the list or reveal the empty layout. The binding field
 * is set there and cleared again in onDestroyView.
 */
package app.calendar.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import adapter.HomeListAdapter
import app.databinding.RecyclerScreenBinding
import app.calendar.dao.CalendarDao
import app.model.almanac.PanchangamEntity
import qualetec.lanvomex.horoscope.calendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PanchagamFragment(val assetDao: CalendarDao, val month: String?, val year: String) : Fragment(R.layout.list_layy) {

    private var binding: RecyclerScreenBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<RecyclerScreenBinding>(view)!!
        this.binding = binding

        lifecycleScope.launch(Dispatchers.IO) {
            // The rows are copied into a fresh local list on the IO thread, so the main-thread
            // block below only reads data that is already loaded.
            val calendarLists = ArrayList<PanchangamEntity>()
            calendarLists.addAll(assetDao.getPanchagam(month, year))

            withContext(Dispatchers.Main) {
                // Exactly one of mainList and emptyLay ends up visible: an empty result hides the
                // list and shows the notice in its place.
                if (calendarLists.isNotEmpty()) {
                    binding.mainList.layoutManager = GridLayoutManager(requireActivity(), 1)
                    binding.mainList.adapter = HomeListAdapter(requireActivity(), calendarLists, 7)
                    binding.mainList.visibility = View.VISIBLE
                    binding.emptyLay.visibility = View.GONE
                }else {
                    binding.mainList.visibility = View.GONE
                    binding.emptyText.text = "जल्द ही अपडेट करेंगे"
                    binding.emptyLay.visibility = View.VISIBLE
                }
            }
        }
    }
}
