/*
 * Shows every panchangam row the DAO returns for one weekday in a single-column RecyclerView, or
 * an empty panel with a fixed message. The layout, the lifecycle handling and the IO-then-Main
 * loading sequence are the same as in the state holiday screen.
 */
package app.lanvomex

import qualetec.lanvomex.horoscope.calendar.R
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import adapter.MainListAdapter
import app.calendar.dao.CalendarDao
import app.databinding.TwoListBinding
import app.db.EventItemType
import app.model.PanchangamEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeekdayPanchangamFragment(private val assetDao: CalendarDao, private val weekday: String, year: String) :
    Fragment(R.layout.two_list) {
    var binding: TwoListBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()

        if (binding != null) {
            binding = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = DataBindingUtil.bind(view)
        val binding = this.binding!!

        lifecycleScope.launch(Dispatchers.IO) {
            val list = ArrayList<PanchangamEntity>()
            // The query filters by weekday alone, with no month or year limit.
            list.addAll(assetDao.getPanchangamByWeekday(weekday))

            withContext(Dispatchers.Main) {
                if (list.isNotEmpty()) {
                    // One span gives a single vertical column of panchangam rows.
                    binding.mainList.layoutManager = GridLayoutManager(requireActivity(), 1)
                    binding.mainList.adapter = MainListAdapter(requireActivity(), list, EventItemType.PanchangamItem)

                    binding.mainList.visibility = View.VISIBLE
                    binding.emptyLay.visibility = View.GONE
                } else {
                    binding.mainList.visibility = View.GONE
                    // Unlike the state holiday screen, this empty message is the same for every
                    // input.
                    binding.title.text = "जल्द ही अपडेट करेंगे"
                    binding.emptyLay.visibility = View.VISIBLE
                }
            }
        }
    }
}
