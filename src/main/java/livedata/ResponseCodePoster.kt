package livedata

import androidx.lifecycle.MutableLiveData

/** Publishes a reply's HTTP status code. */
object ResponseCodePoster {
    @JvmStatic
    fun post(code: Int, liveData: MutableLiveData<Int>) {
        liveData.value = code
    }
}
