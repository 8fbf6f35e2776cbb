package liveupdate

import androidx.lifecycle.MutableLiveData

/** Publishes a reply's HTTP status code. */
object LiveDataUpdater {
    @JvmStatic
    fun updateWith(code: Int, liveData: MutableLiveData<Int>) {
        liveData.value = code
    }
}
