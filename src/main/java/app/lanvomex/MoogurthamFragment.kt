/*
 * Loads the moogurtham entries for one month and year through the CalendarDao on an IO coroutine,
 * then switches to the main thread to show them in an expandable list or, when there are none, an
 * empty layout titled with the month. The view binding lives from onViewCreated to onDestroyView,
 * and the coroutine works on its own captured reference to it.
 */
package app.lanvomex

import adapter.GroupedExpandableAdapter
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.R
import app.calendar.dao.CalendarDao
import app.calendar.fragments.ExpandGroupListener
import app.calendar.fragments.GroupClickListener
import app.databinding.ListBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoogurthamFragment(private val assetDao: CalendarDao, private val month: String, private val year: String) : Fragment(R.layout.list_base) {

    /**
     * Set from the inflated view in onViewCreated and cleared in onDestroyView, so it is null
     * whenever no view exists.
     */
    private var binding: ListBaseBinding? = null
    /**
     * Starts at -1 and is public; nothing in this class changes it.
     */
    var selectedPosition = -1

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) {
            binding = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches data binding to the list_base view that the Fragment constructor inflated; the
        // non-null copy below is what the coroutine uses.
        binding = DataBindingUtil.bind(view)
        val viewBinding = binding!!

        // Load from the database off the main thread, then update the views on the main thread
        lifecycleScope.launch(Dispatchers.IO) {

            val moorurthamList = assetDao.getMoogurthamTimes(month, year)

            withContext(Dispatchers.Main) {

                // An empty result hides the list and shows the empty layout instead; the adapter
                // and both listeners are only set up when there is data.
                if (moorurthamList.isNotEmpty()) {
                    val adapter = GroupedExpandableAdapter(requireActivity(), moorurthamList)
                    viewBinding.mainList.setDivider(null)
                    viewBinding.mainList.setAdapter(adapter)
                    viewBinding.mainList.setOnGroupExpandListener(ExpandGroupListener(this@MoogurthamFragment, viewBinding))
                    viewBinding.mainList.setOnGroupClickListener(GroupClickListener(viewBinding))
                    viewBinding.mainList.visibility = View.VISIBLE
                    viewBinding.emptyLay.visibility = View.GONE
                } else {
                    viewBinding.mainList.visibility = View.GONE
                    val month_name = "$month महीने में कोई मुहूर्त नहीं है"
                    viewBinding.title.text = month_name
                    viewBinding.emptyLay.visibility = View.VISIBLE
                }
            }
        }
    }
}
