/*
 * Downloads a remote image, GIF, audio or video file into app-private storage and passes it to the
 * system share chooser; it can also share a link image saved elsewhere, or plain text.
 * downloadImage picks a file name from the URL ending and calls startDownload. startDownload
 * streams the bytes on a background thread, then signals a Handler that runs postDownloadResult on
 * the UI thread. Each share path puts the share URL, a blank line and the metadata text into
 * EXTRA_TEXT. When the click type is "whatsapp", each path also pins the intent to one of two
 * package names. The shared loadingDialog that downloadImage shows is dismissed by the result
 * step.
 */
package com.brinoria.diya_library.statusview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.FileProvider
import com.brinoria.diya_library.objects.DiyaLinkWithDescription
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DiyaLibStoryViewUtils {
     /**
      * Runs the download off the caller's thread and always reports back through the handler,
      * whether the download worked or failed; postDownloadResult then checks whether the file
      * exists.
      */
     private fun startDownload(activity: Activity,file: File,url: String,clickType:String,shareurl:String){
         // Looper.myLooper() is non-null only on a thread that has a Looper, so this must be
         // called from such a thread (normally the main thread); otherwise the !! throws before
         // any download starts.
         val handler = object: Handler(Looper.myLooper()!!){
             override fun handleMessage(msg: Message){
                 activity.runOnUiThread { postDownloadResult(activity,file,shareurl,clickType) }
             }
         }
         object : Thread() {
             override fun run(){
                 var out: FileOutputStream? = null
                 var ins: InputStream? = null
                 var c: HttpURLConnection? = null
                 try {
                     val u = URL(url)
                     c = u.openConnection() as HttpURLConnection
                     c.connect()
                     val fileLength: Int = c.contentLength
                     ins = c.inputStream
                     out = FileOutputStream(file)
                     val data = ByteArray(4096)
                     var count: Int
                     while (true) {
                         // Reads up to 4096 bytes per pass and stops when read returns -1 at end
                         // of stream; a zero-length read writes nothing and loops again.
                         if (!(ins.read(data).also { count = it } != -1)) break
                         if (count > 0) {
                             out.write(data, 0, count)
                         }
                     }
                     try {
                         out.close()
                         ins.close()
                     } catch (e: IOException) {
                     }
                 } catch (e: Exception) {
                     println("---- video error : ${e.message}")
                     // Removing the partial file means postDownloadResult finds no file, so it
                     // only dismisses the dialog and shares nothing.
                     file.delete()
                 } finally {
                     // The finally block closes the streams again so they are released even when
                     // an exception skipped the inner close; closing an already closed stream is
                     // tolerated here.
                     try {
                         out?.close()
                         ins?.close()
                     } catch (e: IOException) {
                     }
                     c?.disconnect()
                 }
                 // Sent after finally on every path, so the loading dialog is never left waiting
                 // on a finished thread.
                 handler.sendEmptyMessage(0)
             }
         }.start()
    }
    private fun postDownloadResult(activity: Activity,file: File,shareurl:String,clickType:String){
        println("onPostExecute")
        try {
            activity.runOnUiThread {
                if (file.exists()) {
                    try {
                        if (isloadingInit(activity) && loadingDialog.isShowing) loadingDialog.dismiss()
                        val text = DiyaLibUtils.getShareContentFromMetaData(activity)
                        // FileProvider uses the app's package name as the authority, so a provider
                        // must be declared under exactly that authority or this throws and the
                        // catch below swallows it.
                        val pictureUri: Uri = FileProvider.getUriForFile(
                            activity,
                            activity.packageName,
                            file
                        )
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.type = if (file.name.endsWith(".mp4")) "video/*" else if (file.name.endsWith(".mp3")) "audio/*" else "image/*"
                        share.putExtra(Intent.EXTRA_STREAM, pictureUri)
                        share.putExtra(Intent.EXTRA_SUBJECT, "Sri Diya")
                        // Lets the receiving app read the content URI without having file access
                        // of its own.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        share.putExtra(Intent.EXTRA_TEXT, "$shareurl\n\n$text")
                        if (clickType == "whatsapp") {
                            // The primary package is chosen unless it is missing and the business
                            // variant is installed. For example, with only the business app
                            // installed, the business package is used; with neither installed, the
                            // primary package is still set.
                            share.setPackage(
                                if (DiyaLibUtils.appInstalledOrNot(
                                        activity,
                                        "com.whatsapp"
                                    ) || !DiyaLibUtils.appInstalledOrNot(activity, "com.whatsapp.w4b")
                                ) "com.whatsapp" else "com.whatsapp.w4b"
                            )
                        }
                        activity.startActivity(Intent.createChooser(share, "Share"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("===downloading process on going===== " + e.message)
                    }
                } else if (isloadingInit(activity) && loadingDialog.isShowing) loadingDialog.dismiss()
            }
        } catch (e: Exception) { }
    }
    /**
     * Context must be an Activity because it is cast before startDownload; the dialog shown here
     * stays up until postDownloadResult dismisses it.
     */
    fun downloadImage(context: Context,url:String,clickType:String,shareurl:String){
        var fileType= ".jpg"
        loadingProgress(context,"Loading...",false).show();
        var str = ""
        // The download directory is created under filesDir/diya/downloadimages if it does not
        // exist yet.
        val new = File("${context.filesDir}/diya/downloadimages")
        if (!new.exists()) {
            new.mkdirs()
        }
        // Every branch uses the same base name, so each download overwrites the previous one and
        // only the extension differs. For example, "a.png" gives diya_status_image.png, "x.mp4"
        // gives diya_status_image.mp4, and "a.png?s=1" falls through to ".webp".
        if (url.endsWith(".jpg")) {
            str = "diya_status_image"
            fileType = ".jpg"
        } else if (url.endsWith(".gif")) {
            str = "diya_status_image"
            fileType = ".gif"
        } else {
            // Unlike the other checks, these two match "mp3" and "mp4" without a leading dot.
            if (url.endsWith("mp3")) {
                str = "diya_status_image"
                fileType = ".mp3"
            } else if (url.endsWith("mp4")) {
                str = "diya_status_image"
                fileType = ".mp4"
            } else {
                if (url.endsWith(".png")) {
                    str = "diya_status_image"
                    fileType = ".png"
                } else {
                    str = "diya_status_image"
                    fileType = ".webp"
                }
            }
        }
        val image = "$str$fileType"
        println("---- url : $url")
        println("---- file : $image")
        val file = File("" + context.filesDir + "/diya/downloadimages/"+image)
        startDownload(context as Activity,file,url,clickType,shareurl)
    }
    /**
     * Shares the file held in DiyaLinkWithDescription.urlimage, which must already be set and
     * exist on disk; otherwise it only shows a retry toast.
     */
    fun shareLinkImage(context: Context,clickType:String,shareurl:String){
        try {
            if (DiyaLinkWithDescription.urlimage != null && DiyaLinkWithDescription.urlimage!!.exists()) {
                try {
                    // The dialog is dismissed only on this branch; the else branch shows a toast
                    // without touching it.
                    if (isloadingInit(context) && loadingDialog.isShowing) loadingDialog.dismiss()
                    val text = DiyaLibUtils.getShareContentFromMetaData(context)
                    val pictureUri: Uri = FileProvider.getUriForFile(
                        context, context.packageName, DiyaLinkWithDescription.urlimage!!
                    )
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "image/*"
                    share.putExtra(Intent.EXTRA_STREAM, pictureUri)
                    share.putExtra(Intent.EXTRA_SUBJECT, "Sri Diya")
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra(Intent.EXTRA_TEXT, "$shareurl\n\n$text")
                    if (clickType == "whatsapp") {
                        share.setPackage(
                            if (DiyaLibUtils.appInstalledOrNot(
                                    context,
                                    "com.whatsapp"
                                ) || !DiyaLibUtils.appInstalledOrNot(context, "com.whatsapp.w4b")
                            ) "com.whatsapp" else "com.whatsapp.w4b"
                        )
                    }
                    context.startActivity(Intent.createChooser(share, "Share"))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    println("===downloading process on going===== " + e.message)
                    DiyaLibUtils.showToastMessage(context, "Something Went Wrong. Try again.")
                }
            } else DiyaLibUtils.showToastMessage(context, "Image Not Downloaded. Try again.")
        } catch (e: Exception) { }
    }
    /**
     * Shares text only: no EXTRA_STREAM is attached, so the receiver gets just the subject and the
     * URL followed by the metadata text.
     */
    fun shareSimpleText(context: Context,clickType:String,shareurl:String){
        try {
            if (isloadingInit(context) && loadingDialog.isShowing) loadingDialog.dismiss()
            val text = DiyaLibUtils.getShareContentFromMetaData(context)
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/*"

            share.putExtra(Intent.EXTRA_SUBJECT, "Sri Diya")
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.putExtra(Intent.EXTRA_TEXT, "$shareurl\n\n$text")
            // This applies the same package choice as the other share paths: the primary package
            // unless only the business variant is installed.
            if (clickType == "whatsapp") {
                share.setPackage(
                    if (DiyaLibUtils.appInstalledOrNot(
                            context,
                            "com.whatsapp"
                        ) || !DiyaLibUtils.appInstalledOrNot(context, "com.whatsapp.w4b")
                    ) "com.whatsapp" else "com.whatsapp.w4b"
                )
            }
            context.startActivity(Intent.createChooser(share, "Share"))
        } catch (e: java.lang.Exception) {
            try {
                e.printStackTrace()
                println("===downloading process on going===== " + e.message)
            } catch (e: java.lang.Exception) {
            }
        }
    }


}
