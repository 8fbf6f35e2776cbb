/*
 * Loads pooja entries from the DAO, filtered by the title saved under "fess_title" in the "pref"
 * preferences. It then fills the recycler view on the main thread with a vertical list and a
 * HomeListAdapter in mode 21.
 */
package app.callbacks2

import adapter.HomeListAdapter
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListAppBarBinding
import app.model.almanac.PoojapaatTableOne
import qualetec.lanvomex.horoscope.calendar.activity.PoojaPaathActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPoojaPaath(
    mainActivity: PoojaPaathActivity,
    binding: ListAppBarBinding,
) {
    // The query runs in the caller's context, and only the view work below is moved to the main
    // thread.
    val list = arrayListOf<PoojapaatTableOne>()
    list.addAll(
        mainActivity.dao.value.l(
            "" + mainActivity.getSharedPreferences(
                "pref",
                Context.MODE_PRIVATE
            ).getString("fess_title", "")!!
        )
    )
    // The adapter is built only after the list is fully loaded, so it never sees a partly filled
    // list.
    withContext(Dispatchers.Main) {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(mainActivity)
        binding.recyclerView.adapter =
            HomeListAdapter(mainActivity, list, mainActivity, 21)
    }
}
