/*
 * Loads pooja items for the title stored in preferences and shows them in a list. The DAO and
 * preferences are read on the caller's coroutine dispatcher. Only the RecyclerView setup moves to
 * the main thread.
 */
package app.calendar.ui

import adapter.MainListAdapter
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListAppBarBinding
import app.model.PoojapaatTableOne
import app.db.EventItemType
import qualetec.lanvomex.horoscope.calendar.activity.PoojaPaathActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PoojaPaathLoader(private val activity: PoojaPaathActivity, private val binding: ListAppBarBinding) {
    /**
     * Must be called from a coroutine. The data work runs on whichever dispatcher the caller uses.
     */
    suspend fun load() {

        val arrayList:ArrayList<PoojapaatTableOne> = ArrayList<PoojapaatTableOne>()
        val data = activity.daoLazy.value
        val pref: SharedPreferences = activity.getSharedPreferences("pref", MODE_PRIVATE)
        // A missing key yields the default "", so the `!!` on the next line does not fail for an
        // absent value.
        val fess_title = pref.getString("fess_title", "")
        // The DAO result is cast to ArrayList. A list of any other type throws ClassCastException
        // here.
        arrayList.addAll(data.getPoojaItems(fess_title!!) as ArrayList<PoojapaatTableOne>)
        // Views may only be touched on the main thread, so the layout manager and adapter are set
        // inside this block.
        withContext(Dispatchers.Main) {
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = MainListAdapter(activity, arrayList, activity, EventItemType.PoojaPaathListItem)
        }
    }
}
