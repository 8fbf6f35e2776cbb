/*
 * Turns the JSON array carried in a Message's obj into SubStoryItem entries appended to the shared
 * SubStory.storyItems list, then refreshes the story's adapter. A one-element array whose Data
 * field is NoData is treated as an end-of-data marker rather than as a story. Both branches parse
 * the same way and update pageCount and scrollOffset on the SubStory. They differ only in how they
 * handle NoData and in which loading indicator they take down at the end. Parse and UI failures
 * are printed and swallowed, so the indicator is removed even when no items were added.
 */
package app.calendar.ui

import android.os.Message
import android.view.View
import app.model.SubStoryItem
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.SubStory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// kind 0: first load shown behind a dialog; otherwise: next page shown behind a list footer.
class StoryPostExecute(
    private val message: Message,
    private val story: SubStory,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val message = this.message
                val story = this.story
                println("onPostExecute")
                try {
                    if (message.obj.toString() != null) {
                        try {
                            val jsonArray = JSONArray(message.obj.toString())
                            var `object`: JSONObject
                            println("Update===" + message.obj)
                            // A one-element array is checked for the NoData marker first, and here
                            // the marker reveals loadingLayout, while the other branch below
                            // ignores it.
                            if (jsonArray.length() == 1) {
                                if (jsonArray.getJSONObject(0).optString("Data") == "NoData") {
                                    story.loadingLayout!!.visibility = View.VISIBLE
                                } else {
                                    // A single real story raises pageCount by 1 and is shown at
                                    // once with its own notify call.
                                    story.pageCount += jsonArray.length()
                                    `object` = jsonArray.getJSONObject(0)
                                    val subStoryItem1 = SubStoryItem()
                                    subStoryItem1.category = `object`.getString("cat")
                                    subStoryItem1.title = `object`.getString("title")
                                    subStoryItem1.content = `object`.getString("content")
                                    subStoryItem1.id = `object`.getInt("id")
                                    subStoryItem1.image = `object`.getString("image")
                                    story.scrollOffset = `object`.getInt("id")
                                    SubStory.storyItems!!.add(subStoryItem1)
                                    story.adapter!!.notifyDataSetChanged()
                                }
                            } else {
                                // Zero, two or more entries land here, and pageCount is raised by
                                // the full length before any entry is parsed. For example, 10
                                // entries add 10, and an empty array adds nothing and only
                                // refreshes the adapter.
                                story.pageCount += jsonArray.length()
                                for (i in 0 until jsonArray.length()) {
                                    println(jsonArray.length().toString() + "---" + i)
                                    // getString and getInt throw JSONException on a missing key,
                                    // so entries appended before the bad one stay in storyItems
                                    // and the notifyDataSetChanged after the loop is skipped.
                                    `object` = jsonArray.getJSONObject(i)
                                    val subStoryItem1 = SubStoryItem()
                                    subStoryItem1.category = `object`.getString("cat")
                                    subStoryItem1.title = `object`.getString("title")
                                    subStoryItem1.content = `object`.getString("content")
                                    subStoryItem1.id = `object`.getInt("id")
                                    subStoryItem1.image = `object`.getString("image")
                                    // This is overwritten on every entry, so it ends holding the
                                    // id of the last element: ids 41, 42, 43 leave 43.
                                    story.scrollOffset = `object`.getInt("id")
                                    SubStory.storyItems!!.add(subStoryItem1)
                                }
                                story.adapter!!.notifyDataSetChanged()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The dismiss is kept in its own try, so a null progressDialog or a failed dismiss
                // is only printed and cannot undo the items already added.
                try {
                    AppUtils.progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val message = this.message
                val story = this.story
                println("onPostExecute")
                try {
                    if (message.obj.toString() != null) {
                        try {
                            val jsonArray = JSONArray(message.obj.toString())
                            var `object`: JSONObject
                            println(story.pageCount.toString() + "Update===" + message.obj)
                            if (jsonArray.length() == 1) {
                                // On this path the NoData marker does nothing: no view changes and
                                // pageCount stays the same.
                                if (jsonArray.getJSONObject(0).optString("Data") != "NoData") {
                                    story.pageCount += jsonArray.length()
                                    `object` = jsonArray.getJSONObject(0)
                                    val subStoryItem1 = SubStoryItem()
                                    subStoryItem1.category = `object`.getString("cat")
                                    subStoryItem1.title = `object`.getString("title")
                                    subStoryItem1.content = `object`.getString("content")
                                    subStoryItem1.id = `object`.getInt("id")
                                    subStoryItem1.image = `object`.getString("image")
                                    story.scrollOffset = `object`.getInt("id")
                                    SubStory.storyItems!!.add(subStoryItem1)
                                    story.adapter!!.notifyDataSetChanged()
                                }
                            } else {
                                // Batches are handled as in the first branch, and the pageCount
                                // printed above is the value before this batch is counted.
                                story.pageCount += jsonArray.length()
                                for (i in 0 until jsonArray.length()) {
                                    println(jsonArray.length().toString() + "---" + i)
                                    `object` = jsonArray.getJSONObject(i)
                                    val subStoryItem1 = SubStoryItem()
                                    subStoryItem1.category = `object`.getString("cat")
                                    subStoryItem1.title = `object`.getString("title")
                                    subStoryItem1.content = `object`.getString("content")
                                    subStoryItem1.id = `object`.getInt("id")
                                    subStoryItem1.image = `object`.getString("image")
                                    story.scrollOffset = `object`.getInt("id")
                                    SubStory.storyItems!!.add(subStoryItem1)
                                }
                                story.adapter!!.notifyDataSetChanged()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // The footer progress view is removed instead of a dialog, whether or not any
                    // entries were parsed.
                    story.listView!!.removeFooterView(story.footerProgress)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
