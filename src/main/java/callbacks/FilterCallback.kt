package callbacks

/**
 * Told by the account list when an account was chosen, edited ("fromEdit") or deleted
 * ("fromDelete"); list holds the accounts that remain.
 */
interface FilterCallback {
    fun onAccountSelected(hashMap: HashMap<String, String>, from: String?, list: ArrayList<HashMap<String, String>>)
}
