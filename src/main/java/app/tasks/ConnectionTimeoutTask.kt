package app.tasks

/**
 * The UI-thread step the home screens post when a background send (feedback, referrer, FCM
 * update) has finished: every kind only logs "onPostExecute", as the older screens'
 * PostExecuteLogRunnable does. The kind tells the posting sites apart.
 */
class ConnectionTimeoutTask(val kind: Int) : Runnable {
    override fun run() {
        println("onPostExecute")
    }
}
