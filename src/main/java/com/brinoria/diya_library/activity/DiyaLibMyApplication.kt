/*
 * Adds a floating WhatsApp button to selected screens and walks the user through joining a
 * channel. On start the application registers one lifecycle callback. Each time an activity
 * resumes, the callback builds a bottom-right image overlay if none with diya_lib_whatsapp_id
 * exists, and attaches it only on a fixed set of screens. Tapping the image checks the network,
 * then shows a dialog. "Join" goes through DialogClickHandler, and "Share" sends a text to
 * WhatsApp, opening the store page if that fails. joinWhatsappChannel opens the channel link in
 * WhatsApp when the package is found, and otherwise opens the store page.
 */
package com.brinoria.diya_library.activity

import android.content.DialogInterface
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.brinoria.diya_library.R
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils

open class DiyaLibMyApplication: Application() {
    //here we will look after all the callbacks and do the necessary changes
    var diyaSharedPreference: DiyaLibSharedPreference = DiyaLibSharedPreference()


    // method to check if app is installed or not
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = packageManager
        var app_installed: Boolean
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so the
        // result is true only when the lookup succeeds.
        app_installed = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return app_installed
    }

    /**
     * The dialog is built on the passed activity because an AlertDialog needs an activity context
     * to be shown, not the application.
     */
    fun alartDialogfunction(activity: Activity){
        var builder = AlertDialog.Builder(activity)
        builder.setMessage("To join our channel, please click on the \'JOIN\' button. If you have enabled any security lock, please use the \'SHARE\' option to join our channel.")
        builder.setCancelable(true)
        // The positive button passes the application, the activity and 2 to DialogClickHandler,
        // and that class decides what happens on the click.
        builder.setPositiveButton("Join", DialogClickHandler(this, activity, 2))
        builder.setNegativeButton("Share") { _, _ ->
            var intent = Intent(Intent.ACTION_SEND)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setType("text/plain")
            // Pinning the intent to the WhatsApp package skips the app chooser. When WhatsApp is
            // absent, startActivity throws ActivityNotFoundException, which the catch below
            // handles.
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT,"Sri Diya Whatsapp channel : "+DiyaLibUtils.getWhatsappLink(activity))

            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                DiyaLibUtils.showToastMessage(
                    activity,
                    "You have not whatsapp installed"
                )
                // The fallback opens the store listing with a plain ACTION_VIEW on an http link.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                    )
                )
            }
        }
        var alertDialog = builder.create()
        alertDialog.setTitle("Join Whats app Channel")
        alertDialog.show()
    }

    override fun onCreate() {
        super.onCreate()
        // This runs once per process, so the single callback instance receives events for every
        // activity.
        registerActivityLifecycleCallbacks(YourCallBack())
    }

    /**
     * The callback is declared inner so it can reach the application through
     * this@DiyaLibMyApplication, both as a view context and to call alartDialogfunction.
     */
    inner class YourCallBack: ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            //use to show the button in particular activities
            Log.e(
                "Diya",
                "onActivityResumed " + activity.javaClass.simpleName + "\n " + activity.localClassName
            )
            // The lookup finds an overlay attached on an earlier resume of the same activity.
            // Without it, every resume would stack another button.
            val button: RelativeLayout? = activity.findViewById(R.id.diya_lib_whatsapp_id)
            if (button == null) {
                val layout = RelativeLayout(this@DiyaLibMyApplication)

                // FrameLayout params are used because addContentView puts the view into the
                // content frame. The margins of 150 and 50 are raw pixels, not dp, so the offset
                // varies with screen density.
                val layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM or Gravity.RIGHT
                    )
                layoutParams.bottomMargin=150
                layoutParams.rightMargin=50
                layout.layoutParams = layoutParams
                // Setting this id is what lets the findViewById check above detect the overlay on
                // the next resume.
                layout.id= R.id.diya_lib_whatsapp_id
                val imageView=ImageView(this@DiyaLibMyApplication)
                imageView.setImageResource(R.drawable.diyalibwhatsapp)

                // The image is a fixed 110 by 110 pixels, pinned to the bottom-right corner of its
                // wrapping layout.
                val layoutParams1 = RelativeLayout.LayoutParams(
                    110,
                    110
                )
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                imageView.layoutParams=layoutParams1
                layout.addView(imageView)
                // Only the image responds to taps; the wrapping layout passes them through.
                layout.isClickable = false
                imageView.setOnClickListener {
                    // When there is no connection, the user gets a toast and no dialog opens.
                    if(!DiyaLibUtils.isNetworkAvailable(this@DiyaLibMyApplication)){
                        DiyaLibUtils.showToastMessage(this@DiyaLibMyApplication,"Check your internet connection")
                    } else {
                        this@DiyaLibMyApplication.alartDialogfunction(activity)
                    }
                }

                // Only the simple class name is compared, against these eight names. On any other
                // activity the layout is built and then dropped, so each resume there builds it
                // again.
                if (activity.javaClass.simpleName.equals("DiyaAppHomePageDynamic") || activity.javaClass.simpleName.equals("DiyaLibActivityHomePageDynamic") || activity.javaClass.simpleName.equals(
                        "DiyaAppHomePage") || activity.javaClass.simpleName.equals("DiyaLibCategoryProductList") || activity.javaClass.simpleName.equals(
                        "DiyaLibHomePage") || activity.javaClass.simpleName.equals("DiyaLibProductFullView") || activity.javaClass.simpleName.equals("DiyaLibSearchProduct") || activity.javaClass.simpleName.equals("DiyaLibWishList")){
                    activity.addContentView(layout, layout.layoutParams)
                }
            }
        }

        /**
         * The remaining callbacks are empty and do nothing.
         */
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    companion object {
        @JvmStatic
        fun joinWhatsappChannel(app: DiyaLibMyApplication, activity: Activity, dialog: DialogInterface, which: Int) {
            // with(app) lets the private appInstalledOrNot run on the given application instance
            // from the companion.
            with(app) { 
            if (appInstalledOrNot("com.whatsapp")) {
                // The link from getWhatsappLink is opened with the WhatsApp package set, so the
                // channel opens inside WhatsApp rather than a browser.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(DiyaLibUtils.getWhatsappLink(activity)))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.whatsapp")
                activity.startActivity(intent)
            } else {
                DiyaLibUtils.showToastMessage(
                    activity,
                    "You have not whatsapp installed"
                )
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                    )
                )
            }
        }
        }
    }
}
