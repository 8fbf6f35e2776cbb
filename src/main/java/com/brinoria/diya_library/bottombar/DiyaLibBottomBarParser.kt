/*
 * Reads bottom bar tabs from an XML resource. parse walks the document and turns each item element
 * into a DiyaLibBottomBarItem through getTabConfig. The parser is opened in the constructor and
 * closed at the end of parse, so each instance can parse only once.
 */
package com.brinoria.diya_library.bottombar

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class DiyaLibBottomBarParser(private val context: Context, resource: Int) {

    private val parser: XmlResourceParser = context.resources.getXml(resource)
    private fun getTabConfig(parser: XmlResourceParser): DiyaLibBottomBarItem {
        var icon: Drawable? = null
        var title: String? = null

        // Only the icon and title attributes of the current tag are read; all others are ignored.
        for (i in 0 until parser.attributeCount) {
            val name = parser.getAttributeName(i)

            if ("icon" == name) {
                icon = ContextCompat.getDrawable(
                    context, parser.getAttributeResourceValue(i, 0)
                )
            } else if ("title" == name) {
                // A title given as a string resource is resolved. For a literal,
                // getAttributeResourceValue returns 0 and getString fails, so the raw attribute
                // value is used instead.
                title = try {
                    context.getString(
                        parser.getAttributeResourceValue(i, 0)
                    )
                } catch (ignored: Exception) {

                    parser.getAttributeValue(i)
                }
            }
        }
        // An item missing either its icon or its title makes the !! throw, which fails the whole
        // parse.
        return DiyaLibBottomBarItem(title!!, icon!!)
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(): List<DiyaLibBottomBarItem> {
        val menu = ArrayList<DiyaLibBottomBarItem>()
        var eventType: Int
        do {
            eventType = parser.next()
            // item tags are picked up at any depth; all other tags are skipped.
            if (eventType == XmlPullParser.START_TAG) {
                val name = parser.name
                if ("item" == name) {
                    menu.add(getTabConfig(parser))
                }
            }
        } while (eventType != XmlPullParser.END_DOCUMENT)
        parser.close()
        return menu.requireNoNulls()
    }
}
