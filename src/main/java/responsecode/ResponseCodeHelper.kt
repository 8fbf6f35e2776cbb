package responsecode

import androidx.lifecycle.MutableLiveData

/** Publishes a reply's HTTP status code. */
object ResponseCodeHelper {
    @JvmStatic
    fun setResponseCode(code: Int, liveData: MutableLiveData<Int>) {
        liveData.value = code
    }
}
