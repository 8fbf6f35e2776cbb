/*
 * Handles clicks on the Main_Reg2 registration screen, with the action code fixed at construction
 * deciding what a click does. Actions 0 and 1 deal with the photo (crop with image slot 2, or the
 * remove-photo dialog for slot 2); any code other than 0, 1 or 2 starts cropping with slot 1.
 * Action 2 runs a fixed chain of checks: network, name, optional email, phone, gender, district,
 * taluk, place, address, category, education, experience, photo. The first failing check shows one
 * message and the click goes no further. When everything passes, a new registration gets a
 * confirmation dialog whose OK button gets category, gender and education status, while
 * edit_profile mode reads every field again and calls activity.submitRegistration directly.
 */
package app.callbacks

import android.app.Dialog
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks2.DialogDismissClick
import app.common.CommonUtils
import util.EditTextUtil
import com.brinoria.diya_library.activity.CacheEventHandler
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2

/**
 * Holds only the activity and the action code. Every click reads the activity's views, fields and
 * prefs afresh, so nothing is carried from one click to the next and changes made between clicks
 * are always seen.
 */
class RegistrationClickListener(
    val activity: Main_Reg2,
    val action: Int,
) : View.OnClickListener {
    /**
     * The clicked view is never read, so the outcome is the same whichever view triggers the
     * listener. Only the action code picks the branch.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Action 0 sets imageIndex to 2 before cropping. The else branch at the bottom does
            // the same steps with 1, so these two paths differ only in that number.
            0 -> {
                activity.imageIndex = 2
                // Focus is cleared after imageIndex is set and before startCropImage, the same
                // order the else branch uses.
                activity.clearAllFocus()
                activity.startCropImage()
            }
            1 -> {
                // Passes 2, the same slot number that action 0 writes to imageIndex.
                activity.showRemovePhotoDialog(2)
            }
            2 -> {
                // The network check comes first. With no connection no field is read at all, and
                // only the connection message in the matching else branch is shown.
                if (CommonUtils.isNetworkAvailable(activity)) {
                    val value = EditTextUtil.getEditTextValue(activity.nameInput)
                    // Skip characters <= ' ' at both ends before measuring the input
                    var start = 0
                    // end starts at the last index. For an empty string it is -1, so the loop body
                    // never runs and start 0 with end -1 go on to sliceText.
                    var end = value.length - 1
                    // false while scanning from the left. It flips once a character above code 32
                    // is found at start, and from then on the loop tests end instead.
                    var isZeroTrim = false
                    // The loop stops either by the break or when start passes end. The second case
                    // is what an empty or all-blank input produces.
                    while (start <= end) {
                        // Codes up to 32 count as blank, which covers space and also tab, newline
                        // and the other control characters. The index tested depends on the phase:
                        // start while trimming the left, end while trimming the right.
                        val isZeroAtIndex = value[if (!isZeroTrim) start else end].code <= 32
                        if (!isZeroTrim) {
                            if (isZeroAtIndex) {
                                start++
                            } else {
                                // Switching phase leaves start on the first non-blank character.
                                // The next pass tests end without moving start again.
                                isZeroTrim = true
                            }
                        } else if (isZeroAtIndex) {
                            end--
                        } else {
                            // Leaves end on the last non-blank character. Example: "  ab " starts
                            // with start 0 and end 4. start moves to 2 at 'a', then end moves from
                            // 4 to 3 at 'b', giving start 2, end 3. For "   " start walks to 3 and
                            // the loop ends with start past end.
                            break
                        }
                    }
                    // The trimmed bounds and the raw text go to CacheEventHandler.sliceText. A length of
                    // 0 shows the name message, and every later field uses the same trim-and-test
                    // pattern.
                    if (CacheEventHandler.sliceText(end, 1, start, value).length == 0) {
                        // Name is required. Everything after this point sits in the else branch,
                        // so this message is the only thing the click does.
                        CommonUtils.showMessage(activity, "नाम दर्ज करें")
                    } else {
                        // Email is optional. Only a non-empty measured email is format-checked,
                        // and an empty one goes straight on to the phone check at value4.
                        val value2 = EditTextUtil.getEditTextValue(activity.emailInput)
                        var start2 = 0
                        var end2 = value2.length - 1
                        var isZeroTrim2 = false
                        while (start2 <= end2) {
                            val isZeroAtIndex2 = value2[if (!isZeroTrim2) start2 else end2].code <= 32
                            if (!isZeroTrim2) {
                                if (isZeroAtIndex2) {
                                    start2++
                                } else {
                                    isZeroTrim2 = true
                                }
                            } else if (isZeroAtIndex2) {
                                end2--
                            } else {
                                break
                            }
                        }
                        if (CacheEventHandler.sliceText(end2, 1, start2, value2).length > 0) {
                            // The email field is read and trimmed a second time. The text matched
                            // below comes from this second read.
                            val value3 = EditTextUtil.getEditTextValue(activity.emailInput)
                            var start3 = 0
                            var end3 = value3.length - 1
                            var isZeroTrim3 = false
                            while (start3 <= end3) {
                                val isZeroAtIndex3 = value3[if (!isZeroTrim3) start3 else end3].code <= 32
                                if (!isZeroTrim3) {
                                    if (isZeroAtIndex3) {
                                        start3++
                                    } else {
                                        isZeroTrim3 = true
                                    }
                                } else if (isZeroAtIndex3) {
                                    end3--
                                } else {
                                    break
                                }
                            }
                            // Here the sliced email itself, not its length, is matched and
                            // logged.
                            val email = CacheEventHandler.sliceText(end3, 1, start3, value3)
                            val isMatch =
                                Patterns.EMAIL_ADDRESS.matcher(email).matches()
                            // Logs the text and the match result joined with no separator between
                            // them.
                            Log.e("email", email + isMatch)
                            if (!isMatch) {
                                CommonUtils.showMessage(activity, "सही ईमेल पता दर्ज करें।")
                                // A malformed email stops the click here. A well-formed one falls
                                // through to the phone check.
                                return
                            }
                        }
                        // Phone is tested twice: first for being empty, then for exact length
                        // using a fresh read at value5.
                        val value4 = EditTextUtil.getEditTextValue(activity.phoneInput)
                        var start4 = 0
                        var end4 = value4.length - 1
                        var isZeroTrim4 = false
                        while (start4 <= end4) {
                            val isZeroAtIndex4 = value4[if (!isZeroTrim4) start4 else end4].code <= 32
                            if (!isZeroTrim4) {
                                if (isZeroAtIndex4) {
                                    start4++
                                } else {
                                    isZeroTrim4 = true
                                }
                            } else if (isZeroAtIndex4) {
                                end4--
                            } else {
                                break
                            }
                        }
                        // An empty phone gets its own message before the length rule is applied.
                        if (CacheEventHandler.sliceText(end4, 1, start4, value4).length == 0) {
                            CommonUtils.showMessage(activity, "फ़ोन नंबर दर्ज करें।")
                        } else {
                            val value5 = EditTextUtil.getEditTextValue(activity.phoneInput)
                            var start5 = 0
                            var end5 = value5.length - 1
                            var isZeroTrim5 = false
                            while (start5 <= end5) {
                                val isZeroAtIndex5 = value5[if (!isZeroTrim5) start5 else end5].code <= 32
                                if (!isZeroTrim5) {
                                    if (isZeroAtIndex5) {
                                        start5++
                                    } else {
                                        isZeroTrim5 = true
                                    }
                                } else if (isZeroAtIndex5) {
                                    end5--
                                } else {
                                    break
                                }
                            }
                            // The length of sliceText's result must equal exactly 10. A 9- or
                            // 11-character value gives the phone-format message, and gender is
                            // checked only after this passes.
                            if (CacheEventHandler.sliceText(end5, 1, start5, value5).length != 10) {
                                CommonUtils.showMessage(activity, "सही फोन नंबर दर्ज करें।")
                            } else if (activity.maleRadio!!.isChecked || activity.femaleRadio!!.isChecked) {
                                // District, taluk, place and address follow in that order. Each is
                                // required, and each stops the click with its own message when its
                                // measured text is empty.
                                val value6 = EditTextUtil.getEditTextValue(activity.districtInput)
                                var start6 = 0
                                var end6 = value6.length - 1
                                var isZeroTrim6 = false
                                while (start6 <= end6) {
                                    val isZeroAtIndex6 = value6[if (!isZeroTrim6) start6 else end6].code <= 32
                                    if (!isZeroTrim6) {
                                        if (isZeroAtIndex6) {
                                            start6++
                                        } else {
                                            isZeroTrim6 = true
                                        }
                                    } else if (isZeroAtIndex6) {
                                        end6--
                                    } else {
                                        break
                                    }
                                }
                                // Empty district text gives the first selection message and skips
                                // all later fields.
                                if (CacheEventHandler.sliceText(end6, 1, start6, value6).length == 0) {
                                    CommonUtils.showMessage(activity, "राज्य का चयन करें")
                                } else {
                                    val value7 = EditTextUtil.getEditTextValue(activity.talukInput)
                                    var start7 = 0
                                    var end7 = value7.length - 1
                                    var isZeroTrim7 = false
                                    while (start7 <= end7) {
                                        val isZeroAtIndex7 = value7[if (!isZeroTrim7) start7 else end7].code <= 32
                                        if (!isZeroTrim7) {
                                            if (isZeroAtIndex7) {
                                                start7++
                                            } else {
                                                isZeroTrim7 = true
                                            }
                                        } else if (isZeroAtIndex7) {
                                            end7--
                                        } else {
                                            break
                                        }
                                    }
                                    // Empty taluk text gives the second selection message.
                                    if (CacheEventHandler.sliceText(end7, 1, start7, value7).length == 0) {
                                        CommonUtils.showMessage(activity, "जिले का चयन करें।")
                                    } else {
                                        val value8 = EditTextUtil.getEditTextValue(activity.placeInput)
                                        var start8 = 0
                                        var end8 = value8.length - 1
                                        var isZeroTrim8 = false
                                        while (start8 <= end8) {
                                            val isZeroAtIndex8 = value8[if (!isZeroTrim8) start8 else end8].code <= 32
                                            if (!isZeroTrim8) {
                                                if (isZeroAtIndex8) {
                                                    start8++
                                                } else {
                                                    isZeroTrim8 = true
                                                }
                                            } else if (isZeroAtIndex8) {
                                                end8--
                                            } else {
                                                break
                                            }
                                        }
                                        // Empty place text stops the click before address is read.
                                        if (CacheEventHandler.sliceText(end8, 1, start8, value8).length == 0) {
                                            CommonUtils.showMessage(activity, "शहर को दर्ज करें")
                                        } else {
                                            val value9 = EditTextUtil.getEditTextValue(activity.addressInput)
                                            var start9 = 0
                                            var end9 = value9.length - 1
                                            var isZeroTrim9 = false
                                            while (start9 <= end9) {
                                                val isZeroAtIndex9 = value9[if (!isZeroTrim9) start9 else end9].code <= 32
                                                if (!isZeroTrim9) {
                                                    if (isZeroAtIndex9) {
                                                        start9++
                                                    } else {
                                                        isZeroTrim9 = true
                                                    }
                                                } else if (isZeroAtIndex9) {
                                                    end9--
                                                } else {
                                                    break
                                                }
                                            }
                                            // Address is the last field checked the same way. Past
                                            // this point the checks depend on fess_title and the
                                            // radios.
                                            if (CacheEventHandler.sliceText(end9, 1, start9, value9).length == 0) {
                                                CommonUtils.showMessage(activity, "पता दर्ज करें।")
                                            } else {
                                                // category is the value of this if expression. The
                                                // category field is read and required only for the
                                                // two fess_title values tested here; for every other
                                                // title category is the empty string and the field
                                                // is not read.
                                                val category = if (activity.prefs.getString(activity, "fess_title") == "ज्योतिषियों" || activity.prefs.getString(
                                                        activity,
                                                        "fess_title"
                                                    ) == "पंडित / पुजारी"
                                                ) {
                                                    // value10 is the untrimmed text that becomes
                                                    // category. value11 is a separate read of the same
                                                    // field, used only for the emptiness test.
                                                    val value10 =
                                                        EditTextUtil.getEditTextValue(activity.categoryInput)
                                                    val value11 =
                                                        EditTextUtil.getEditTextValue(activity.categoryInput)
                                                    var start10 = 0
                                                    var end10 = value11.length - 1
                                                    var isZeroTrim10 = false
                                                    while (start10 <= end10) {
                                                        val isZeroAtIndex10 =
                                                            value11[if (!isZeroTrim10) start10 else end10].code <= 32
                                                        if (!isZeroTrim10) {
                                                            if (isZeroAtIndex10) {
                                                                start10++
                                                            } else {
                                                                isZeroTrim10 = true
                                                            }
                                                        } else if (isZeroAtIndex10) {
                                                            end10--
                                                        } else {
                                                            break
                                                        }
                                                    }
                                                    // An empty category picks a message by fess_title.
                                                    // Every path inside ends with return, so the click
                                                    // stops before category is assigned.
                                                    if (CacheEventHandler.sliceText(end10, 1, start10, value11).length == 0) {
                                                        // The title-specific messages are tried one after
                                                        // another. A title matching none of them gets
                                                        // fess_title followed by a fixed suffix.
                                                        if (activity.prefs.getString(
                                                                activity,
                                                                "fess_title"
                                                            ) == "पंडित / पुजारी"
                                                        ) {
                                                            CommonUtils.showMessage(activity, "पूजा प्रकार दर्ज करें")
                                                        } else {
                                                            if (activity.prefs.getString(
                                                                    activity,
                                                                    "fess_title"
                                                                ) == "ज्योतिषियों"
                                                            ) {
                                                                CommonUtils.showMessage(
                                                                    activity,
                                                                    "ज्योतिष देखने की विधि को दर्ज करें"
                                                                )
                                                                return
                                                            }
                                                            if (activity.prefs.getString(
                                                                    activity,
                                                                    "fess_title"
                                                                ) == "वास्तु सलाहकार"
                                                            ) {
                                                                CommonUtils.showMessage(
                                                                    activity,
                                                                    "वास्तु देखने के विधि को दर्ज करें"
                                                                )
                                                                return
                                                            }
                                                            if (activity.prefs.getString(
                                                                    activity,
                                                                    "fess_title"
                                                                ) == "अंक विशेषज्ञ"
                                                            ) {
                                                                CommonUtils.showMessage(
                                                                    activity,
                                                                    "अंकज्योतिष देखने के विधि को दर्ज करें"
                                                                )
                                                                return
                                                            }
                                                            CommonUtils.showMessage(
                                                                activity,
                                                                activity.prefs.getString(
                                                                    activity,
                                                                    "fess_title"
                                                                ) + " विधि को दर्ज करें"
                                                            )
                                                            return
                                                        }
                                                        return
                                                    }
                                                    // A non-empty category yields the raw field text,
                                                    // including any leading or trailing blanks.
                                                    value10
                                                } else {
                                                    ""
                                                }
                                                // Education text is required only when
                                                // educationYesRadio is checked. With it unchecked
                                                // the field is skipped here, though it is still read
                                                // and sent in edit mode.
                                                if (activity.educationYesRadio!!.isChecked) {
                                                    val value12 =
                                                        EditTextUtil.getEditTextValue(activity.educationInput)
                                                    var start11 = 0
                                                    var end11 = value12.length - 1
                                                    var isZeroTrim11 = false
                                                    while (start11 <= end11) {
                                                        val isZeroAtIndex11 =
                                                            value12[if (!isZeroTrim11) start11 else end11].code <= 32
                                                        if (!isZeroTrim11) {
                                                            if (isZeroAtIndex11) {
                                                                start11++
                                                            } else {
                                                                isZeroTrim11 = true
                                                            }
                                                        } else if (isZeroAtIndex11) {
                                                            end11--
                                                        } else {
                                                            break
                                                        }
                                                    }
                                                    // Empty education picks a message by fess_title,
                                                    // with the same fallback of title plus suffix, and
                                                    // the return after the chain stops the click.
                                                    if (CacheEventHandler.sliceText(end11, 1, start11, value12).length == 0) {
                                                        if (activity.prefs.getString(
                                                                activity,
                                                                "fess_title"
                                                            ) == "पंडित / पुजारी"
                                                        ) {
                                                            CommonUtils.showMessage(
                                                                activity,
                                                                "पुजारी  शिक्षा दर्ज करें।"
                                                            )
                                                        } else if (activity.prefs.getString(
                                                                activity,
                                                                "fess_title"
                                                            ) == "ज्योतिषियों"
                                                        ) {
                                                            CommonUtils.showMessage(
                                                                activity,
                                                                "ज्योतिषीय शिक्षा दर्ज करें।"
                                                            )
                                                        } else if (activity.prefs.getString(
                                                                activity,
                                                                "fess_title"
                                                            ) == "वास्तु सलाहकार"
                                                        ) {
                                                            CommonUtils.showMessage(
                                                                activity,
                                                                "वास्तु विशेषज्ञ शिक्षा दर्ज करें।"
                                                            )
                                                        } else if (activity.prefs.getString(
                                                                activity,
                                                                "fess_title"
                                                            ) == "अंक विशेषज्ञ"
                                                        ) {
                                                            CommonUtils.showMessage(
                                                                activity,
                                                                "अंक ज्योतिष शिक्षा दर्ज करें।"
                                                            )
                                                        } else {
                                                            CommonUtils.showMessage(
                                                                activity,
                                                                activity.prefs.getString(
                                                                    activity,
                                                                    "fess_title"
                                                                ) + " शिक्षा दर्ज करें"
                                                            )
                                                        }
                                                        return
                                                    }
                                                }
                                                // Experience is required for every title and radio
                                                // state.
                                                val value13 =
                                                    EditTextUtil.getEditTextValue(activity.experienceInput)
                                                var start12 = 0
                                                var end12 = value13.length - 1
                                                var isZeroTrim12 = false
                                                while (start12 <= end12) {
                                                    val isZeroAtIndex12 =
                                                        value13[if (!isZeroTrim12) start12 else end12].code <= 32
                                                    if (!isZeroTrim12) {
                                                        if (isZeroAtIndex12) {
                                                            start12++
                                                        } else {
                                                            isZeroTrim12 = true
                                                        }
                                                    } else if (isZeroAtIndex12) {
                                                        end12--
                                                    } else {
                                                        break
                                                    }
                                                }
                                                // Empty experience shows a title-specific message.
                                                // No return is needed because the rest of the flow
                                                // is inside the else branch, so onClick simply ends.
                                                if (CacheEventHandler.sliceText(end12, 1, start12, value13).length == 0) {
                                                    if (activity.prefs.getString(
                                                            activity,
                                                            "fess_title"
                                                        ) == "पंडित / पुजारी"
                                                    ) {
                                                        CommonUtils.showMessage(
                                                            activity,
                                                            "पुजारी के क्षेत्र में अपने अनुभव को इनपुट करें।"
                                                        )
                                                    } else if (activity.prefs.getString(
                                                            activity,
                                                            "fess_title"
                                                        ) == "ज्योतिषियों"
                                                    ) {
                                                        CommonUtils.showMessage(
                                                            activity,
                                                            "ज्योतिष के क्षेत्र में अपने अनुभव को इनपुट करें।"
                                                        )
                                                    } else if (activity.prefs.getString(
                                                            activity,
                                                            "fess_title"
                                                        ) == "वास्तु सलाहकार"
                                                    ) {
                                                        CommonUtils.showMessage(
                                                            activity,
                                                            "वास्तु विशेषज्ञ के क्षेत्र में अपना अनुभव दर्ज करें।"
                                                        )
                                                    } else if (activity.prefs.getString(
                                                            activity,
                                                            "fess_title"
                                                        ) == "अंक विशेषज्ञ"
                                                    ) {
                                                        CommonUtils.showMessage(
                                                            activity,
                                                            "अंक ज्योतिष के क्षेत्र में अपना अनुभव इनपुट करें।"
                                                        )
                                                    } else {
                                                        CommonUtils.showMessage(
                                                            activity,
                                                            activity.prefs.getString(
                                                                activity,
                                                                "fess_title"
                                                            ) + " क्षेत्र में अनुभव को दर्ज करें"
                                                        )
                                                    }
                                                } else {
                                                    // Compares the raw view text rather than the trimmed
                                                    // value, so only the exact string "0" is caught
                                                    // here.
                                                    if (activity.experienceInput!!.text.toString() == "0") {
                                                        CommonUtils.showMessage(activity, "सही अनुभव दर्ज करें।")
                                                        return
                                                    }
                                                    // The mode key is "prigi_modes" with progithar_type
                                                    // appended; for example, type "2" reads the key
                                                    // "prigi_modes2". Only the value "edit_profile"
                                                    // selects edit mode.
                                                    if (activity.prefs.getString(
                                                            activity,
                                                            "prigi_modes" + activity.prefs.getString(
                                                                activity,
                                                                "progithar_type"
                                                            )
                                                        ) == "edit_profile"
                                                    ) {
                                                        // In edit mode a photo is demanded only when
                                                        // photoString is "Remove_img" and photoPath is
                                                        // shorter than 5 characters. Because of the &&,
                                                        // photoPath is dereferenced only when photoString
                                                        // matches.
                                                        if (activity.photoString == "Remove_img" && activity.photoPath!!.length < 5) {
                                                            CommonUtils.showMessage(
                                                                activity,
                                                                "अपनी तस्वीर पोस्ट करें।"
                                                            )
                                                            return
                                                        }
                                                    } else if (activity.photoPath!!.length < 5) {
                                                        CommonUtils.showMessage(activity, "अपनी तस्वीर पोस्ट करें।")
                                                        return
                                                    }
                                                    // The gender check above guarantees one radio is
                                                    // checked, so gender is "male" or "female" from here
                                                    // on.
                                                    val gender = if (activity.maleRadio!!.isChecked) {
                                                        "male"
                                                    } else if (activity.femaleRadio!!.isChecked) {
                                                        "female"
                                                    } else {
                                                        ""
                                                    }
                                                    // "1" means yes and "2" means no. educationNoRadio
                                                    // is dereferenced only when the yes radio is
                                                    // unchecked, and "" results when neither radio is
                                                    // checked.
                                                    val educationStatus = if (activity.educationYesRadio!!.isChecked) {
                                                        "1"
                                                    } else if (activity.educationNoRadio!!.isChecked) {
                                                        "2"
                                                    } else {
                                                        ""
                                                    }
                                                    // Any mode value other than "edit_profile" shows the
                                                    // confirmation dialog instead of submitting here.
                                                    if (activity.prefs.getString(
                                                            activity,
                                                            "prigi_modes" + activity.prefs.getString(
                                                                activity,
                                                                "progithar_type"
                                                            )
                                                        ) != "edit_profile"
                                                    ) {
                                                        // The confirmation layout is hosted in a full-screen
                                                        // translucent dialog with no title bar.
                                                        val dialog = Dialog(
                                                            activity,
                                                            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                                                        )
                                                        dialog.setContentView(R.layout.e_year_cofirm)
                                                        // The dialog fills the screen. The !! throws if the
                                                        // dialog has no window.
                                                        dialog.window!!
                                                            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                                        // Each view looked up here is used without a null
                                                        // check, so e_year_cofirm has to contain yes, no,
                                                        // fv, fh and l_title or the first use throws.
                                                        val okButton = dialog.findViewById<Button>(R.id.yes)
                                                        val cancelButton = dialog.findViewById<Button>(R.id.no)
                                                        val fvView =
                                                            dialog.findViewById<AppCompatTextView>(R.id.fv)
                                                        val fhView =
                                                            dialog.findViewById<AppCompatTextView>(R.id.fh)
                                                        val messageView =
                                                            dialog.findViewById<AppCompatTextView>(R.id.l_title)
                                                        // The button labels are set in code, replacing
                                                        // whatever text the layout gives them.
                                                        okButton.text = "Ok"
                                                        cancelButton.text = "Cancel"
                                                        // fh and fv are hidden, leaving only the message and
                                                        // the two buttons visible.
                                                        fhView.visibility = View.GONE
                                                        fvView.visibility = View.GONE
                                                        // The message is chosen by progithar_type "1" to
                                                        // "4". Any other value leaves l_title showing the
                                                        // layout's own text.
                                                        if (activity.prefs.getString(
                                                                activity,
                                                                "progithar_type"
                                                            ) == "1"
                                                        ) {
                                                            messageView.text =
                                                                "आप एक ज्योतिषी हैं इसलिए आपने अपनी विवरण दर्ज की है। तो पुष्टि करने के लिए Ok बटन पर क्लिक करें। अन्यथा Cancel बटन पर क्लिक करें ।"
                                                        } else if (activity.prefs.getString(
                                                                activity,
                                                                "progithar_type"
                                                            ) == "2"
                                                        ) {
                                                            messageView.text =
                                                                "आप एक पुजारी हैं इसलिए आपने अपनी विवरण दर्ज की है। तो पुष्टि करने के लिए Ok बटन पर क्लिक करें। अन्यथा Cancel बटन पर क्लिक करें ।"
                                                        } else if (activity.prefs.getString(
                                                                activity,
                                                                "progithar_type"
                                                            ) == "3"
                                                        ) {
                                                            messageView.text =
                                                                "आप एक वास्तु सलाहकार हैं इसलिए आपने अपनी विवरण दर्ज की है। तो पुष्टि करने के लिए Ok बटन पर क्लिक करें। अन्यथा Cancel बटन पर क्लिक करें ।"
                                                        } else if (activity.prefs.getString(
                                                                activity,
                                                                "progithar_type"
                                                            ) == "4"
                                                        ) {
                                                            messageView.text =
                                                                "आप एक अंक विशेषज्ञ हैं इसलिए आपने अपनी विवरण दर्ज की है। तो पुष्टि करने के लिए Ok बटन पर क्लिक करें। अन्यथा Cancel बटन पर क्लिक करें ।"
                                                        }
                                                        // Both buttons and the fv view get the color
                                                        // returned by CommonUtils.getThemeColor for this
                                                        // activity.
                                                        okButton.setBackgroundColor(
                                                            CommonUtils.getThemeColor(
                                                                activity
                                                            )
                                                        )
                                                        cancelButton.setBackgroundColor(
                                                            CommonUtils.getThemeColor(
                                                                activity
                                                            )
                                                        )
                                                        fvView.setBackgroundColor(
                                                            CommonUtils.getThemeColor(
                                                                activity
                                                            )
                                                        )
                                                        // OK receives the category, gender and
                                                        // educationStatus computed above, plus the dialog
                                                        // itself. The other field values are not passed here
                                                        // and stay in the activity's inputs.
                                                        okButton.setOnClickListener(
                                                            DialogClickListener(
                                                                activity,
                                                                category,
                                                                gender,
                                                                educationStatus,
                                                                dialog
                                                            )
                                                        )
                                                        // Cancel only gets DialogDismissClick for this
                                                        // dialog. No field or pref is changed on this path.
                                                        cancelButton.setOnClickListener(
                                                            DialogDismissClick(dialog)
                                                        )
                                                        // The dialog is shown last, after its text, colors
                                                        // and listeners are all set.
                                                        dialog.show()
                                                        // Returning here means the direct submission below
                                                        // runs only in edit_profile mode.
                                                        return
                                                    }
                                                    // In edit mode every value is read again from its
                                                    // view without the trimming used during validation,
                                                    // and passed by position to submitRegistration.
                                                    val value14 = EditTextUtil.getEditTextValue(activity.phoneInput)
                                                    val progitharType =
                                                        activity.prefs.getString(activity, "progithar_type")!!
                                                    val value15 = EditTextUtil.getEditTextValue(activity.nameInput)
                                                    val value16 =
                                                        EditTextUtil.getEditTextValue(activity.addressInput)
                                                    // District and taluk are sent as the string form of
                                                    // each view's tag, not the text the checks above
                                                    // looked at.
                                                    val districtTag = activity.districtInput!!.tag.toString()
                                                    val talukTag = activity.talukInput!!.tag.toString()
                                                    val value17 =
                                                        EditTextUtil.getEditTextValue(activity.educationInput)
                                                    val value18 =
                                                        EditTextUtil.getEditTextValue(activity.experienceInput)
                                                    // Other details and the three link fields below are
                                                    // never checked, so they may be sent empty.
                                                    val value19 =
                                                        EditTextUtil.getEditTextValue(activity.otherDetailsInput)
                                                    val value20 = EditTextUtil.getEditTextValue(activity.emailInput)
                                                    val value21 = EditTextUtil.getEditTextValue(activity.fbLinksInput)
                                                    val value22 =
                                                        EditTextUtil.getEditTextValue(activity.youtubeLinksInput)
                                                    val value23 =
                                                        EditTextUtil.getEditTextValue(activity.webLinksInput)
                                                    val value24 = EditTextUtil.getEditTextValue(activity.placeInput)
                                                    // The values are passed by position, so this
                                                    // argument order must match submitRegistration's
                                                    // parameter order; swapping two of them would send
                                                    // data to the wrong parameter without any error.
                                                    activity.submitRegistration(
                                                        value14,
                                                        progitharType,
                                                        category,
                                                        value15,
                                                        value16,
                                                        gender,
                                                        districtTag,
                                                        talukTag,
                                                        educationStatus,
                                                        value17,
                                                        value18,
                                                        value19,
                                                        value20,
                                                        value21,
                                                        value22,
                                                        value23,
                                                        value24
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Reached when phone passes but neither gender radio is checked.
                                CommonUtils.showMessage(activity, "लिंग का चुनाव करें।")
                            }
                        }
                    }
                } else {
                    // The only message shown when isNetworkAvailable reports no connection.
                    CommonUtils.showMessage(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
                }
            }
            else -> {
                // Any action other than 0, 1 or 2 sets imageIndex to 1 and starts cropping.
                activity.imageIndex = 1
                activity.clearAllFocus()
                activity.startCropImage()
            }
        }
    }
}
