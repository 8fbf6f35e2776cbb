package app.tasks2

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import util.EditTextUtil
import app.download.DownloadCallback
import cashcount.CashCountShareHost
import app.calendar.ui.ActivityMessageHandler3
import app.calendar.ui.BackgroundTask
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import kotlin.jvm.internal.Ref
import net.calnero.paytm.nativesdk.base.EasyPayProvider
import events.EventFragment
import events.FilterState
import events.PageHandler
import transport.FragmentUpdateTask
import scheduling.EventScheduler
import work.ScheduledEventTask
import java.io.File

/**
 * The meaning of receiver, first, second and third depends on kind. Each branch casts them to
 * fixed types, so a mismatch throws ClassCastException when run. Any kind outside 0 to 5 falls to
 * the scheduling branch.
 */
class TaskRunner (val receiver: Any ?, val first: Any ?, val second: Any ?, val third: Any?, val kind: Int) : Runnable {
        override fun run() {
            when(kind)
            {
                // Kinds 0 and 1 differ only in the receiver type and the share text.
                0 -> {
                        val host = receiver as ShareHost;
                        val paths = first as Array<String>;
                        val context = second as Context;
                        val dialog = third as ProgressDialog;
                        println("onPostExecute");
                        // An empty first path means there is nothing to share: no chooser opens,
                        // but the dialog is still dismissed. An empty array throws before the
                        // dismiss is reached.
                        if (!paths[0].equals("")) {
                            val contentUri =
                                FileProvider.getUriForFile(context, context.packageName.toString() + "", File(paths[0]))
                            println("FileProvider : " + contentUri)
                            val intent2 = Intent()
                            intent2.action = Intent.ACTION_SEND
                            intent2.type = "image/*"
                            intent2.putExtra(Intent.EXTRA_STREAM, contentUri)
                            intent2.putExtra(Intent.EXTRA_SUBJECT, "उदाहरण ऐप")
                            val text: String =
                                "BMI द्वारा आसानी से अपने स्वास्थ्य की गणना करें और उदाहरण ऐप के बारे में मुफ्त जानकारी प्राप्त करने के लिए नीचे दिए गए लिंक पर क्लिक करें।" + "\n " + "https://share.example/bmi"
                            intent2.putExtra(Intent.EXTRA_TEXT, text)
                            val chooser = Intent.createChooser(intent2, "Share")
                            host.activity.startActivity(chooser)
                        }
                        dialog.dismiss();
                }
                1 -> {
                        val host = receiver as CashCountShareHost;
                        val paths = first as Array<String>;
                        val context = second as Context;
                        val dialog = third as ProgressDialog;
                        println("onPostExecute");
                        if (!paths[0].equals("")) {
                        val contentUri = FileProvider.getUriForFile(context,
                            context.packageName.toString() + "",
                            File(paths[0])
                        )
                        println("FileProvider : $contentUri")
                        val intent2 = Intent()
                        intent2.action = Intent.ACTION_SEND
                        intent2.type = "image/*"
                        intent2.putExtra(Intent.EXTRA_STREAM, contentUri)
                        intent2.putExtra(Intent.EXTRA_SUBJECT, "उदाहरण ऐप")
                        val text: String =
                            "जाने आसानी से बैंक जैसे नकद लेन -देन में नकद गिनती की गणना करें और मुफ्त में उदाहरण ऐप ऑनलाइन प्राप्त करने के लिए निम्न लिंक पर क्लिक करें।\n" +
                                    "https://share.example/cash"
                        intent2.putExtra(Intent.EXTRA_TEXT, text)
                        val chooser = Intent.createChooser(intent2, "Share")
                        host.activity.startActivity(chooser)
                        }
                        dialog.dismiss();
                }
                2 -> {
                    val activity = receiver as AppSearchActivity;
                    val fileName = first as String;
                    val threadInterface = second as DownloadCallback;
                    val clickName = third as String;

                    // Only a file already present in filesDir starts the background task.
                    // Otherwise the progress dialog is closed and a network error is shown.
                    val result = File(activity.filesDir.toString() + "/" + fileName).exists();
                    if (result) {
                        // The handler and the task share this one-element array, so both work on
                        // the same value.
                        val i = intArrayOf(0)
                        val h: ActivityMessageHandler3 =
                            ActivityMessageHandler3(activity, i, clickName, Looper.myLooper()!!, 0)
                        BackgroundTask(activity, fileName, threadInterface, i, h).start()
                    } else {
                        // progressDialog must be set by now, or the !! throws.
                        activity.progressDialog!!.dismiss()
                        Toast.makeText(activity, "Network Error... Please try again...", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                3 -> {
                    val result = receiver as Ref.BooleanRef;
                    val item = first as EasyPayProvider.NativeWebClientListener;
                    val view = second as WebView?;
                    val request = third as WebResourceRequest?;

                    // The OR keeps the result true once any listener has asked to override. The
                    // listener is still called even when the result is already true.
                    result.element = result.element or item.onWcShouldOverrideUrlLoading(view, request);
                }
                4 -> {
                    val item = receiver as EasyPayProvider.NativeWebClientListener;
                    val view = first as WebView?;
                    val handler = second as SslErrorHandler?;
                    val error = third as SslError?;

                    item.onWcSslError(view, handler, error);
                }
                5 -> {
                    val item = receiver as EasyPayProvider.NativeWebClientListener;
                    val view = first as WebView?;
                    val url = second as String?;
                    val favicon = third as Bitmap?;

                    item.onWcPageStart(view, url, favicon);
                }
                else -> {
                    val scheduler = receiver as EventScheduler;
                    val filterState = first as FilterState;
                    val editTextUtil = second as EditTextUtil;
                    val eventFragment = third as EventFragment;
                    try {
                        val logger = EventScheduler.logger
                        // Backends are looked up by the filter state's backend name. A missing one
                        // is logged and nothing is scheduled.
                        val transport: FragmentUpdateTask? = scheduler.backends[filterState.backendName()]
                        if (transport == null) {
                            val message = "Transport backend '" + filterState.backendName() + "' is not registered"
                            logger.warning(message)
                            // Built but not thrown: an unregistered backend is only logged.
                            IllegalArgumentException(message)
                        } else {
                            val encoded: PageHandler = transport.prepare(eventFragment)
                            scheduler.executor.execute(
                                ScheduledEventTask(
                                    scheduler,
                                    filterState,
                                    encoded
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions from the lookup, prepare or submission to the executor are
                        // logged here, not rethrown. The casts above sit outside the try and still
                        // throw.
                        EventScheduler.logger.warning("Error scheduling event " + e.message)
                    }
                }

            }
        }
    }
