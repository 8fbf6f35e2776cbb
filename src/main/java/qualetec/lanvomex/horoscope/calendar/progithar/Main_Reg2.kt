/*
 * Runs a Hindi-language profile registration and edit form for one of several practitioner types,
 * all stored in shared preferences under keys suffixed with the current "progithar_type" value.
 * onCreate binds the views, fills them from those per-type keys and attaches listeners. The state
 * and district pickers read a city hierarchy held in stateList, and the cropper is launched
 * through cropLauncher. On submit, a background thread builds a multipart upload from the form
 * values and any cropped image files, then passes the raw response through a Message to
 * RegisterResponseHandler. On success that handler writes the server's profile fields back into
 * the same preference keys the form was filled from; district data comes back the same way through
 * DistrictFetchThread and DistrictHandler.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import app.callbacks.CallbackDispatcher
import qualetec.lanvomex.horoscope.calendar.R
import app.callbacks.CallbackRouter
import app.callbacks.CityItem
import app.callbacks.DismissClickListener
import app.callbacks.DispatchRunnable
import app.callbacks.MultiClickListener
import app.callbacks.RegCheckedListener
import app.callbacks.RegCheckedListenerAlt
import app.callbacks.RegClickListener
import app.callbacks.RegistrationClickListener
import callbacks.UiTask
import app.callback.CallbackRunnable
import app.db.AppUtils
import network.ApiClient
import app.lanvomex.TaskRunner
import app.prefs.SharedPrefs
import app.search.base.ClickListener
import app.search.base.SearchBaseDialog
import app.search.dialog.SearchDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.StrictMode
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics

import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropImageActivity
import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropImageOptions
import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import upload.MultipartRequest

import org.json.JSONArray
import org.json.JSONException

/**
 * Activity holding the form state; listener objects built with `this` and an integer call back
 * into its public methods and fields, which is why most members are public.
 */
class Main_Reg2 : AppCompatActivity() {

    private var services: MutableList<Int> = mutableListOf()

    /**
     * Every lateinit view is bound in onCreate after setContentView, so reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var nameInput: AppCompatEditText
    lateinit var phoneInput: AppCompatEditText
    lateinit var categoryInput: AppCompatEditText
    lateinit var placeInput: AppCompatEditText
    lateinit var emailInput: AppCompatEditText
    lateinit var districtInput: AppCompatEditText
    lateinit var talukInput: AppCompatEditText
    lateinit var addressInput: AppCompatEditText
    lateinit var maleRadio: AppCompatRadioButton
    lateinit var femaleRadio: AppCompatRadioButton
    lateinit var educationYesRadio: AppCompatRadioButton
    lateinit var educationNoRadio: AppCompatRadioButton
    lateinit var educationInput: AppCompatEditText
    lateinit var experienceInput: AppCompatEditText
    lateinit var otherDetailsInput: AppCompatEditText
    lateinit var fbLinksInput: AppCompatEditText
    lateinit var youtubeLinksInput: AppCompatEditText
    lateinit var webLinksInput: AppCompatEditText
    lateinit var optionalLayoutOne: LinearLayout
    lateinit var optionalLayoutTwo: LinearLayout
    lateinit var educationDetailsLayout: LinearLayout
    lateinit var photoView: ImageView
    lateinit var otherPhotoView: ImageView
    lateinit var photoClearButton: ImageView
    lateinit var otherPhotoClearButton: ImageView
    lateinit var experienceLayout: TextInputLayout
    lateinit var deityLayout: TextInputLayout
    lateinit var analytics: FirebaseAnalytics
    lateinit var bitmapHelper: UiTask

    /**
     * Chooses the file name in getFilename; submitRegistration reads only user_image_1.jpg and
     * user_image_2.jpg, so a crop saved under any other index is never uploaded.
     */
    var imageIndex: Int = 0
    var pendingIndex: Int = 0
    /**
     * A length above 5 is read as "a new image file exists"; submitRegistration dereferences this
     * with !!, so it must not be set to null before a submit.
     */
    var photoPath: String? = ""
    var otherPhotoPath: String? = ""
    /**
     * Sent as image_string in edit mode when no new photo file is attached, so the server gets
     * this marker instead of a file.
     */
    var photoString: String = "No_Image_Change"
    var otherPhotoString: String = "No_Image_Change"

    @JvmField
    val prefs = SharedPrefs()
    /**
     * Each entry's data string holds a JSON array of its child cities, parsed on demand by
     * showDistrictPicker; its id is matched against districtInput.tag.
     */
    val stateList = ArrayList<CityItem>()
    /**
     * Rebuilt from one stateList entry each time showDistrictPicker finds a match, and then handed
     * to the search dialog.
     */
    val districtList = ArrayList<CityItem>()

    /**
     * Registered in a property initializer so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires; crop results arrive in CallbackDispatcher
     * with the value 2.
     */
    val cropLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult(),
        CallbackDispatcher(this, 2)
    )
    /**
     * Registered in onCreate with this activity as lifecycle owner. A stored Progi_Reg_Click of 1
     * also reopens progithar_main after finishing; any other value just finishes.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (getPrefs().getInt(this@Main_Reg2, "Progi_Reg_Click") == 1) {
                finish()
                val intent = Intent(this@Main_Reg2, progithar_main::class.java)
                startActivity(intent)
            } else {
                finish()
            }
        }
    }

    public companion object {
        /**
         * Compresses to WEBP at quality 100 and Base64-encodes with flags 0 (Base64.DEFAULT), so
         * the result contains line breaks every 76 characters.
         */
        fun encodeBitmap(bitmap: Bitmap): String {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, baos)
            return Base64.encodeToString(baos.toByteArray(), 0)
        }
    }

    /**
     * Fetches the district data off the main thread, because ApiClient.post blocks, and hands the
     * raw response string to the given handler.
     */
    class DistrictFetchThread(private val handler: DistrictHandler) : Thread() {
        override fun run() {
            val resp: String = ApiClient.post(
                "https://www.service.example/hindicalendar/services/api/data.php",
                mutableListOf(HashMap<String, String>().apply {
                    this["action"] = "get_district"
                })
            )
            // The response string travels as msg.obj; DistrictHandler then moves the handling onto
            // the UI thread.
            val message = Message().apply {
                obj = resp
            }
            handler.sendMessage(message)
        }
    }

    /**
     * Opens the crop screen with guidelines turned on; the result comes back through cropLauncher
     * rather than onActivityResult.
     */
    fun startCropImage() {
        try {
            val cropimage =
                CropImageOptions().apply { guidelines = CropImageView.Guidelines.ON }
            cropimage.validate()
            cropimage.validate()
            val intent = Intent()
            intent.setClass(this, CropImageActivity::class.java)
            val bundle = Bundle()
            // A null source is passed explicitly, so the crop activity has to pick its own image
            // source.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null)
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropimage)
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            cropLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            AppUtils.showToast(this, "Try again...")
        }
    }

    /**
     * Looks up the stateList entry whose id equals the string form of districtInput.tag, turns its
     * JSON child list into districtList, and shows a searchable picker whose choice fills
     * talukInput.
     */
    fun showDistrictPicker() {
        for (city in stateList) {
            // districtInput.tag is interpolated into a string, so a null tag becomes "null" and
            // only matches an entry whose id is literally that.
            if (city.id == "${districtInput.tag}") {
                try {
                    // Cleared only when a match is found; with no match, districtList keeps
                    // whatever the last successful call left in it.
                    districtList.clear()
                    val array = JSONArray(city.data)
                    for (i in 0 until array.length()) {
                        val obj = array.getJSONObject(i)
                        val id = obj.getString("city_id")
                        val name = obj.getString("city_name")
                        val data = obj.getString("city_name")
                        districtList.add(CityItem(id, name, data))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    println("response : city$e")
                }
            }
        }
        // With an empty list no dialog appears and the click does nothing visible.
        if (districtList.isNotEmpty()) {
            val dialog = SearchDialog(
                this,
                "जिले का चयन करें",
                "जिला को खोजें",
                districtList,
                object : ClickListener<CityItem>() {
                    // Text shows the name and the tag keeps the id; the form reads the id from the
                    // tag, so both must be set together.
                    override fun onClick(dialog: SearchBaseDialog<*>, item: CityItem) {
                        talukInput.setText("${item.name}")
                        talukInput.tag = "${item.id}"
                        dialog.dismiss()
                        AppUtils.markSelected(this@Main_Reg2, talukInput)
                    }
                })
            dialog.show()
        }
    }

    /**
     * Asks the user to confirm removing a photo in a full-screen translucent dialog that reuses
     * the alerts_send layout; variant is passed unchanged to the confirm button's listener, which
     * tells the two photos apart.
     */
    fun showRemovePhotoDialog(variant: Int) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.alerts_send)
            // The translucent dialog fills the screen.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val confirmButton = dialog.findViewById<Button>(R.id.button_ok)
        val cancelButton = dialog.findViewById<Button>(R.id.button_cancel)
        val titleView = dialog.findViewById<AppCompatTextView>(R.id.lang_head)
        val messageView = dialog.findViewById<AppCompatTextView>(R.id.alerts_text)
        confirmButton.text = "हां"
        cancelButton.text = "नहीं"
        // The shared layout has a title view that this prompt does not use, so it is hidden.
        titleView.visibility = View.GONE
        messageView.text = "क्या आप इस फ़ोटो को हटाना चाहते हैं?"
        confirmButton.setBackgroundColor(Color.parseColor("#6538B6"))
        cancelButton.setBackgroundColor(Color.parseColor("#6538B6"))
        confirmButton.setOnClickListener(MultiClickListener(variant, this, dialog))
        // Cancel only dismisses the dialog and leaves both photo fields unchanged.
        cancelButton.setOnClickListener(DismissClickListener(dialog, 3))
        dialog.show()
    }

    /**
     * Shows the state search dialog only when stateList already holds entries; otherwise the call
     * has no effect. Selections go to CallbackRouter with the value 3.
     */
    fun showStatePicker() {
        if (stateList.isNotEmpty()) {
            val dialog = SearchDialog(
                this,
                "राज्य का चयन करें",
                "राज्य की खोज करने के लिए",
                stateList,
                CallbackRouter(this, 3)
            )
            dialog.show()
        }
    }

    /**
     * Shows a loading dialog and starts DistrictFetchThread; dismissing the dialog is left to
     * whatever handles the response.
     */
    fun loadDistricts(vararg params: String) {
        val loadingDialog = AppUtils.showLoadingDialog(
            this,
            "लोड हो रहा है कृपया प्रतीक्षा करें",
            false
        )!!
        loadingDialog.show()
        // Looper.myLooper() is the caller's looper, and the !! means this must be called from a
        // thread that has one, such as the main thread.
        DistrictFetchThread(DistrictHandler(this, Looper.myLooper()!!)).start()
    }

    /**
     * Uploads the form as multipart data on a background thread and posts the raw response (or
     * null) to RegisterResponseHandler. Callers must pass at least 17 values in the order mapped
     * below, or the thread fails on an index it cannot read.
     */
    fun submitRegistration(vararg params: String) {
        val loadingDialog = AppUtils.showLoadingDialog(
            this,
            "लोड हो रहा है कृपया प्रतीक्षा करें",
            false
        )!!
        loadingDialog.show()
        // Created on the calling thread's looper before the worker starts, so the worker only ever
        // posts to it.
        val handler = RegisterResponseHandler(this, Looper.myLooper()!!)
        object : Thread() {
            override fun run() {
                var resp: String? = null
                // Only the paths are resolved here; a file is attached only when the matching path
                // string is longer than 5 characters.
                val imageFile1 = getImageFile(1)
                val imageFile2 = getImageFile(2)
                try {
                    val multipart = MultipartRequest(1)
                    // The action comes from a per-type key; for example a progithar_type of "2"
                    // reads "prigi_modes2".
                    multipart.addField(
                        "action",
                        getPrefs().getString(
                            this@Main_Reg2,
                            "prigi_modes${getPrefs().getString(this@Main_Reg2, "progithar_type")}"
                        )
                    )
                    multipart.addField(
                        "userid",
                        getPrefs().getString(
                            this@Main_Reg2,
                            "progithar_reg_userid${getPrefs().getString(
                                this@Main_Reg2,
                                "progithar_type"
                            )}"
                        )
                    )
                    // params[0] through params[16] map to fields in order, except that index 11
                    // goes to other_details and index 12 to email.
                    multipart.addField("mobileno", "${params[0]}")
                    multipart.addField("type", "${params[1]}")
                    multipart.addField("category", "${params[2]}")
                    multipart.addField("name", "${params[3]}")
                    multipart.addField("address", "${params[4]}")
                    multipart.addField("gender", "${params[5]}")
                    multipart.addField("district", "${params[6]}")
                    multipart.addField("city", "${params[7]}")
                    multipart.addField("is_education", "${params[8]}")
                    multipart.addField("education", "${params[9]}")
                    multipart.addField("experience", "${params[10]}")
                    multipart.addField("email", "${params[12]}")
                    multipart.addField("other_details", "${params[11]}")
                    multipart.addField("fb_links", "${params[13]}")
                    multipart.addField("youtube_links", "${params[14]}")
                    multipart.addField("web_links", "${params[15]}")
                    multipart.addField("place", "${params[16]}")
                    // The action value read from preferences decides whether unchanged photos are
                    // reported or simply left out.
                    if (getPrefs().getString(
                            this@Main_Reg2,
                            "prigi_modes${getPrefs().getString(this@Main_Reg2, "progithar_type")}"
                        ) == "edit_profile"
                    ) {
                        // Edit mode: a new file is uploaded under "image"; otherwise photoString
                        // goes as image_string, "No_Image_Change" unless it was changed.
                        if (photoPath!!.length > 5) {
                            println("result : str_img1${photoPath!!.length}")
                            multipart.addFile(imageFile1, "image")
                        } else {
                            multipart.addField("image_string", photoString)
                        }
                        // Same rule for the second photo, sending otherPhotoString under
                        // otherimage_string when no new file is present.
                        if (otherPhotoPath!!.length > 5) {
                            println("result : str_img2${otherPhotoPath!!.length}")
                            multipart.addFile(imageFile2, "other_image")
                        } else {
                            multipart.addField("otherimage_string", otherPhotoString)
                        }
                    } else {
                        // Registration mode: a photo is sent only when a new file exists; nothing
                        // is sent in its place.
                        if (photoPath!!.length > 5) {
                            println("result : str_img1${photoPath!!.length}")
                            multipart.addFile(imageFile1, "image")
                        }
                        if (otherPhotoPath!!.length > 5) {
                            println("result : str_img2${otherPhotoPath!!.length}")
                            multipart.addFile(imageFile2, "other_image")
                        }
                    }
                    // Only IOException is caught; on that path resp stays null.
                    resp = multipart.execute().toString()
                } catch (e: IOException) {
                    e.printStackTrace()
                    println("result : $e")
                }
                // A null obj reaches the handler when the upload failed, and
                // saveRegistrationResponse treats it as a failure.
                val msg = Message().apply { obj = resp }
                handler.sendMessage(msg)
            }
        }.start()
    }

    /**
     * Builds the form. Each field is pre-filled from "<key><progithar_type>" preferences, labels
     * are adjusted by the stored fess_title, listeners are attached, and the back callback is
     * registered last.
     */
    public override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.main_reg2)
        // Installs a VM policy built with no detections enabled, replacing whatever VM policy was
        // in place.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        analytics = FirebaseAnalytics.getInstance(this)
        val toolbar = findViewById<Toolbar>(R.id.my_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setTitle("स्व-विवरण पोस्ट करें")
        supportActionBar!!.setTitle("स्व-विवरण पोस्ट करें")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        toolbar.setBackgroundColor(Color.parseColor("#6538B6"))
        bitmapHelper = UiTask().apply {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.pro_icon)
        }
        nameInput = findViewById(R.id.name_input)
        phoneInput = findViewById(R.id.phone_input)
        categoryInput = findViewById(R.id.category_input)
        emailInput = findViewById(R.id.email_input)
        districtInput = findViewById(R.id.district_input)
        talukInput = findViewById(R.id.taluk_input)
        addressInput = findViewById(R.id.address_input)
        educationInput = findViewById(R.id.education_input)
        experienceInput = findViewById(R.id.experience_input)
        otherDetailsInput = findViewById(R.id.other_details_input)
        placeInput = findViewById(R.id.place_input)
        experienceLayout = findViewById(R.id.layout_experience)
        deityLayout = findViewById(R.id.category_layout_input)
        maleRadio = findViewById(R.id.male_radio)
        femaleRadio = findViewById(R.id.female_radio)
        educationYesRadio = findViewById(R.id.education_yes_radio)
        educationNoRadio = findViewById(R.id.education_no_radio)
        fbLinksInput = findViewById(R.id.fb_links_input)
        youtubeLinksInput = findViewById(R.id.youtube_links_input)
        webLinksInput = findViewById(R.id.web_links_input)
        val optionalLayout = findViewById<LinearLayout>(R.id.super_image_layout)
        optionalLayoutOne = findViewById(R.id.optional_layout_one)
        optionalLayoutTwo = findViewById(R.id.optional_layout_two)
        educationDetailsLayout = findViewById(R.id.education_details_layout)
        photoView = findViewById(R.id.layout_image_one)
        otherPhotoView = findViewById(R.id.layout_image_two)
        otherPhotoClearButton = findViewById(R.id.clear_lay_two)
        // Both clear buttons start hidden and become visible only when a stored photo URL is
        // loaded below.
        photoClearButton = findViewById<ImageView>(R.id.clear_lay_one).apply { visibility = View.GONE }
        otherPhotoClearButton.visibility = View.GONE
        val photoTitle = findViewById<TextView>(R.id.text_super_image_one)
        val deityTitle = findViewById<TextView>(R.id.pandit_details_title)
        // Keys are the base name plus the type, for example "progithar_reg_name" with type "1"
        // reads "progithar_reg_name1"; string interpolation shows a null result as the text
        // "null".
        nameInput.setText(
            "${prefs.getString(this, "progithar_reg_name" + prefs.getString(this, "progithar_type"))}"
        )
        phoneInput.setText(
            "${prefs.getString(this, "progithar_reg_phone" + prefs.getString(this, "progithar_type"))}"
        )
        emailInput.setText(
            "${prefs.getString(this, "progithar_reg_email" + prefs.getString(this, "progithar_type"))}"
        )
        addressInput.setText(
            "${prefs.getString(this, "progithar_reg_address" + prefs.getString(this, "progithar_type"))}"
        )
        otherDetailsInput.setText(
            "${prefs.getString(this, "progithar_reg_other_details" + prefs.getString(this, "progithar_type"))}"
        )
        experienceInput.setText(
            "${prefs.getString(this, "progithar_reg_experience" + prefs.getString(this, "progithar_type"))}"
        )
        educationInput.setText(
            "${prefs.getString(this, "progithar_reg_education" + prefs.getString(this, "progithar_type"))}"
        )
        categoryInput.setText(
            "${prefs.getString(this, "progithar_reg_category_name" + prefs.getString(this, "progithar_type"))}"
        )
        districtInput.setText(
            "${prefs.getString(this, "progithar_reg_district_name" + prefs.getString(this, "progithar_type"))}"
        )
        // The tag holds the stored id, which showDistrictPicker later matches against stateList
        // ids.
        districtInput.tag = "${prefs.getString(this, "progithar_reg_district" + prefs.getString(this, "progithar_type"))}"
        talukInput.setText(
            "${prefs.getString(this, "progithar_reg_taluk_name" + prefs.getString(this, "progithar_type"))}"
        )
        // The taluk id sits in the tag, next to its display name.
        talukInput.tag = "${prefs.getString(this, "progithar_reg_taluk" + prefs.getString(this, "progithar_type"))}"
        placeInput.setText(
            "${prefs.getString(this, "progithar_reg_place" + prefs.getString(this, "progithar_type"))}"
        )

        // The stored links are shown without their site prefix
        val fbLinks = prefs.getString(this, "progithar_reg_fb_links${prefs.getString(this, "progithar_type")}")!!
        val fbPrefix = "https://www.facebook.com/".toRegex()
        fbLinksInput.setText(fbPrefix.replace(fbLinks, ""))
        val youtubeLinks = prefs.getString(this, "progithar_reg_youtube_links${prefs.getString(this, "progithar_type")}")!!
        val youtubePrefix = "https://www.youtube.com/".toRegex()
        youtubeLinksInput.setText(youtubePrefix.replace(youtubeLinks, ""))
        // Web links are shown as stored, with nothing stripped.
        webLinksInput.setText(
            "${prefs.getString(this, "progithar_reg_web_links" + prefs.getString(this, "progithar_type"))}"
        )
        // Four known titles get fixed label texts; any other title is inserted into generic
        // labels.
        if (prefs.getString(this, "fess_title") == "पंडित / पुजारी") {
            photoTitle.text = "पुजारी शैक्षिक योग्यता"
            experienceLayout.hint = "व्यावसायिक क्षेत्र में अनुभव (वर्ष)*"
            // Only this branch sets the hint on deityTitle; the other branches change only the two
            // input layouts and the photo title.
            deityTitle.hint = "पूजा का प्रकार*"
            deityLayout.hint = "पूजा का प्रकार*"
        } else if (prefs.getString(this, "fess_title") == "ज्योतिषियों") {
            photoTitle.text = "ज्योतिष शिक्षा की योग्यता"
            experienceLayout.hint = "ज्योतिष में अनुभव (वर्ष)*"
            deityLayout.hint = "ज्योतिष देखने की विधि*"
        } else if (prefs.getString(this, "fess_title") == "वास्तु सलाहकार") {
            photoTitle.text = "वास्तु विशेषज्ञ शैक्षिक योग्यता"
            experienceLayout.hint = "वास्तु क्षेत्र में अनुभव (वर्ष)*"
            deityLayout.hint = "वास्तु देखने की विधि*"
        } else if (prefs.getString(this, "fess_title") == "अंक विशेषज्ञ") {
            photoTitle.text = "अंक विशेषज्ञ व्यावसायिक योग्यता"
            experienceLayout.hint = "अंक विशेषज्ञ में अनुभव (वर्ष)*"
            deityLayout.hint = "अंकज्योतिष देखने के विधि*"
        } else {
            // For a title such as "X", the labels read "X शैक्षिक योग्यता" and similar.
            photoTitle.text = "${prefs.getString(this, "fess_title")} शैक्षिक योग्यता"
            experienceLayout.hint = "${prefs.getString(this, "fess_title")} क्षेत्र में अनुभव(वर्ष)*"
            deityLayout.hint = "${prefs.getString(this, "fess_title")} देखने के विधि*"
        }
        // Both fields use the same listener class, told apart by the integer passed.
        districtInput.setOnClickListener(RegClickListener(this, 1))
        talukInput.setOnClickListener(RegClickListener(this, 2))
        // The !! requires the stored photo key to return a non-null string.
        val photo = prefs.getString(
            this,
            "progithar_reg_photo${prefs.getString(this, "progithar_type")}"
        )!!
        // Only values longer than 5 characters count as a stored image URL; the isNotEmpty check
        // is already covered by the length test.
        if (photo.isNotEmpty() && photo.length > 5) {
            // Memory and disk caches are both skipped, so each open fetches the image again and a
            // replaced photo at the same URL shows its new content.
            Glide.with(this)
                .load(
                    prefs.getString(
                        this,
                        "progithar_reg_photo${prefs.getString(this, "progithar_type")}"
                    )
                )
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(photoView)
            // The clear button appears only once a stored photo has been loaded.
            photoClearButton.visibility = View.VISIBLE
        }
        val otherPhoto = prefs.getString(
            this,
            "progithar_reg_off_photo${prefs.getString(this, "progithar_type")}"
        )!!
        // Same rule and loading as the first photo, for the second image key.
        if (otherPhoto.isNotEmpty() && otherPhoto.length > 5) {
            Glide.with(this)
                .load(
                    prefs.getString(
                        this,
                        "progithar_reg_off_photo${prefs.getString(this, "progithar_type")}"
                    )
                )
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(otherPhotoView)
            otherPhotoClearButton.visibility = View.VISIBLE
        }
        // Only the exact strings "male" and "female" check a button; any other stored value leaves
        // both unchecked.
        if (prefs.getString(
                this,
                "progithar_reg_gender${prefs.getString(this, "progithar_type")}"
            ) == "male"
        ) {
            maleRadio.isChecked = true
            femaleRadio.isChecked = false
        } else if (prefs.getString(
                this,
                "progithar_reg_gender${prefs.getString(this, "progithar_type")}"
            ) == "female"
        ) {
            maleRadio.isChecked = false
            femaleRadio.isChecked = true
        } else {
            maleRadio.isChecked = false
            femaleRadio.isChecked = false
        }
        // "1" checks yes and shows the education details, "2" checks no and hides them; anything
        // else leaves both unchecked and the details hidden.
        if (prefs.getString(
                this,
                "progithar_reg_is_education${prefs.getString(this, "progithar_type")}"
            ) == "1"
        ) {
            educationYesRadio.isChecked = true
            educationNoRadio.isChecked = false
            educationDetailsLayout.visibility = View.VISIBLE
        } else if (prefs.getString(
                this,
                "progithar_reg_is_education${prefs.getString(this, "progithar_type")}"
            ) == "2"
        ) {
            educationYesRadio.isChecked = false
            educationNoRadio.isChecked = true
            educationDetailsLayout.visibility = View.GONE
        } else {
            educationYesRadio.isChecked = false
            educationNoRadio.isChecked = false
            educationDetailsLayout.visibility = View.GONE
        }
        // Listeners are attached after the stored state is applied, so setting the initial checked
        // states above does not trigger them.
        educationYesRadio.setOnCheckedChangeListener(RegCheckedListener(this, 0))
        educationNoRadio.setOnCheckedChangeListener(RegCheckedListenerAlt(this, 0))
        maleRadio.setOnCheckedChangeListener(RegCheckedListener(this, 1))
        femaleRadio.setOnCheckedChangeListener(RegCheckedListenerAlt(this, 1))
        // The photo views, their clear buttons and submit share listener classes, each told apart
        // by its integer.
        photoView.setOnClickListener(RegistrationClickListener(this, 3))
        otherPhotoView.setOnClickListener(RegistrationClickListener(this, 0))
        photoClearButton.setOnClickListener(RegClickListener(this, 0))
        otherPhotoClearButton.setOnClickListener(RegistrationClickListener(this, 1))
        val submitCard = findViewById<CardView>(R.id.card2_reg_view)
        val submitButton = findViewById<Button>(R.id.sign_up_button)
        submitCard.setCardBackgroundColor(Color.parseColor("#6538B6"))
        submitButton.setOnClickListener(RegistrationClickListener(this, 2))
        // The optional sections are shown only for the astrologer and priest titles.
        if (prefs.getString(this, "fess_title") == "ज्योतिषियों" || prefs.getString(this, "fess_title") == "पंडित / पुजारी") {
            optionalLayoutOne.visibility = View.VISIBLE
            optionalLayoutTwo.visibility = View.VISIBLE
        } else {
            optionalLayoutOne.visibility = View.GONE
            optionalLayoutTwo.visibility = View.GONE
        }
        // This runs after the branch above, so the first optional layout ends hidden for every
        // title; only the second one follows the title check.
        optionalLayoutOne.visibility = View.GONE
        // Tying the callback to this activity's lifecycle removes it automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * The toolbar Up button uses the same finish-or-return rule as backCallback.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (getPrefs().getInt(this, "Progi_Reg_Click") == 1) {
                finish()
                val intent = Intent(this, progithar_main::class.java)
                startActivity(intent)
            } else {
                finish()
            }
        }
        // Called even after finishing, so the home item is also passed on to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Logs a screen_view event whose screen_name depends on the mode and on progithar_type "1" to
     * "4"; for any other type, only screen_class is sent.
     */
    public override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        // The edit-mode check reads the per-type action key used by submitRegistration, for
        // example "prigi_modes4" for type "4".
        if (prefs.getString(this, "prigi_modes${prefs.getString(this, "progithar_type")}") == "edit_profile") {
            if (prefs.getString(this, "progithar_type") == "1") {
                bundle.putString("screen_name", "HC3_Jothidar_ProfileEdit")
            } else if (prefs.getString(this, "progithar_type") == "2") {
                bundle.putString("screen_name", "HC3_Iyer_ProfileEdit")
            } else if (prefs.getString(this, "progithar_type") == "3") {
                bundle.putString("screen_name", "HC3_Numerologist_ProfileEdit")
            } else if (prefs.getString(this, "progithar_type") == "4") {
                bundle.putString("screen_name", "HC3_Vasthu_ProfileEdit")
            }
        } else if (prefs.getString(this, "progithar_type") == "1") {
            bundle.putString("screen_name", "HC3_Jothidar_Rigister")
        } else if (prefs.getString(this, "progithar_type") == "2") {
            bundle.putString("screen_name", "HC3_Iyer_Rigister")
        } else if (prefs.getString(this, "progithar_type") == "3") {
            bundle.putString("screen_name", "HC3_Numerologist_Rigister")
        } else if (prefs.getString(this, "progithar_type") == "4") {
            bundle.putString("screen_name", "HC3_Vasthu_Rigister")
        }
        bundle.putString("screen_class", "Main_Reg2")
        analytics.logEvent("screen_view", bundle)
    }

    /**
     * Clears focus on the nine text fields listed below; the category, place and link fields are
     * not included.
     */
    fun clearAllFocus() {
        if (nameInput.isFocused) {
            nameInput.clearFocus()
        }
        if (phoneInput.isFocused) {
            phoneInput.clearFocus()
        }
        if (emailInput.isFocused) {
            emailInput.clearFocus()
        }
        if (districtInput.isFocused) {
            districtInput.clearFocus()
        }
        if (talukInput.isFocused) {
            talukInput.clearFocus()
        }
        if (addressInput.isFocused) {
            addressInput.clearFocus()
        }
        if (educationInput.isFocused) {
            educationInput.clearFocus()
        }
        if (experienceInput.isFocused) {
            experienceInput.clearFocus()
        }
        if (otherDetailsInput.isFocused) {
            otherDetailsInput.clearFocus()
        }
    }

    /**
     * Builds the path without creating the directory; getFilename is the one that creates it. For
     * example 1 gives filesDir/progi_upload_image/user_image_1.jpg.
     */
    fun getImageFile(portrait: Int): File {
        return File(File(filesDir, "progi_upload_image"), "user_image_" + portrait + ".jpg")
    }

    fun getPrefs(): SharedPrefs {
        return prefs
    }

    /**
     * Creates progi_upload_image under filesDir if it is missing and returns the path for the
     * current imageIndex; imageIndex 2 gives .../progi_upload_image/user_image_2.jpg.
     */
    fun getFilename(): String {
        val progiUploadImage = File(filesDir, "progi_upload_image")
        if (!progiUploadImage.exists()) {
            // mkdir creates one level only, which is enough because filesDir already exists.
            progiUploadImage.mkdir()
        }
        return File(progiUploadImage, "user_image_" + imageIndex + ".jpg").path
    }

    /**
     * Receives the upload result on the looper it was created with and posts the processing to the
     * UI thread through DispatchRunnable with the value 3.
     */
    class RegisterResponseHandler(
        private val owner: Main_Reg2,
        looper: Looper
    ) : Handler(looper) {
        public override fun handleMessage(msg: Message) {
            // runOnUiThread runs the task at once when this handler is already on the main looper,
            // and queues it otherwise.
            owner.runOnUiThread(DispatchRunnable(msg, owner, 3))
        }

        companion object {
            /**
             * Success is detected by the substring "Successfully" before any parsing, so the
             * completion status is written even when the body then fails to parse as a JSON array.
             * A null msg.obj, which is what an IOException during upload produces, takes the
             * failure branch below.
             */
            fun saveRegistrationResponse(msg: Message, instance: Main_Reg2) {
                try {
                    if (msg.obj?.toString()?.contains("Successfully") == true) {
                        // The completion status is written before the details are parsed, so it
                        // stays set even if a later field lookup fails.
                        instance.getPrefs().setString(
                            instance,
                            "progithar_reg_comp_status${instance.getPrefs()
                                .getString(instance, "progithar_type")}",
                            "Registration complete"
                        )
                        try {
                            // The body is expected to be a JSON array of profile objects; each one
                            // overwrites the same per-type keys, so the last element wins.
                            val array = JSONArray(msg.obj.toString())
                            for (i in 0 until array.length()) {
                                // getString throws when a key is missing, which skips every write
                                // after that point; the writes already made stay in place.
                                val obj = array.getJSONObject(i)
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_userid${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("userid"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_name${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("name"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_type${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("type"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_category${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("category"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_gender${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("gender"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_address${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("address"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_district${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("district"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_taluk${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("city"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_phone${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("mobileno"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_email${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("email"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_is_education${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("is_education"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_education${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("education"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_experience${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("experience"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_other_details${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("other_details"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_otp${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("otp"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_photo${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("photo"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_off_photo${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("other_photo"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_district_name${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("district_name"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_taluk_name${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("city_name"))
                                // The server's category value is stored under both the category
                                // key and the category_name key that onCreate shows in the form.
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_category_name${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("category"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_start_date${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("start_date"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_end_date${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("end_date"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_paystatus${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("paystatus"))
                                // Any paystatus other than "paid" sets redy_to_pay to 1; this
                                // method never sets it back to 0.
                                if (obj.getString("paystatus") != "paid") {
                                    instance.getPrefs().setInt(instance,
                                        "redy_to_pay${instance.getPrefs()
                                            .getString(instance, "progithar_type")}", 1)
                                }
                                // Links are stored with their full URLs; onCreate strips the site
                                // prefixes only for display.
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_fb_links${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("fb_links"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_youtube_links${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("youtube_links"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_web_links${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("web_links"))
                                instance.getPrefs().setString(instance,
                                    "progithar_reg_place${instance.getPrefs().getString(instance, "progithar_type")}",
                                    obj.getString("place"))
                            }
                        } catch (e: JSONException) {
                            // A parse failure is only logged, and the success task below still
                            // runs.
                            e.printStackTrace()
                            println("result : $e")
                        }
                        // Success path: TaskRunner with the value 2 runs on the UI thread after
                        // all saved fields are written.
                        instance.runOnUiThread(TaskRunner(instance, 2))
                    } else {
                        // Taken when the body lacks "Successfully" or is null; the two tasks come
                        // from different packages and are chosen only by this check.
                        instance.runOnUiThread(app.tasks.DispatchRunnable(instance, 3))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // The loading dialog is dismissed through the shared AppUtils.loadingDialog,
                    // in its own try so that a null or detached dialog does not undo the work
                    // above.
                    AppUtils.loadingDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Delivers the district fetch response from DistrictFetchThread to CallbackRunnable with the
     * value 2, run on the UI thread.
     */
    class DistrictHandler(
        private val activity: Main_Reg2,
        looper: Looper
    ) : Handler(looper) {
        public override fun handleMessage(msg: Message) {
            activity.runOnUiThread(CallbackRunnable(activity, msg, 2))
        }
    }
}
