/*
 * Looks up the names for one letter through the activity's dao on the caller's coroutine context,
 * then switches to the main thread to store them on the activity and show them in a four-column
 * grid.
 */
package app.callbacks2

import androidx.recyclerview.widget.GridLayoutManager
import adapter.LetterAdapter
import app.databinding.ListScreenBaseBinding
import qualetec.lanvomex.horoscope.calendar.activity.BabyNameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Suspend pipeline that populates BabyNameActivity RecyclerView. */
suspend fun loadBabyNameGrid(activity: BabyNameActivity, alphabet: String, binding: ListScreenBaseBinding) {
    val namesStr = activity.dao.value.getNames(alphabet)
    withContext(Dispatchers.Main) {
        // The comma-separated result is split into the shared list, so an empty string still
        // yields one empty entry.
        activity.lettersList = namesStr.split(",")
        binding.letterList.setLayoutManager(GridLayoutManager(activity, 4))
        binding.letterList.setAdapter(LetterAdapter(activity, activity.lettersList))
    }
}
