/*
 * Click handler for the Filter_progi screen with two modes, and both stop with a Hindi message
 * when offline. Mode 0 needs a district to be entered first, then either shows the city dialog
 * from an already loaded districtList or calls loadDistricts. Any other mode builds one filter map
 * from the district and city fields and the gender, education and experience radio buttons. It
 * then replaces the contents of the shared progithar_main.historyItems with that map, sets
 * selectedTab to 1 and finishes the activity.
 */
package app.callbacks

import android.view.View
import app.ads.UiHelpers
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.progithar.Filter_progi
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main

class FilterApplyListener(val filter: Filter_progi, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val _this = filter
        when (mode) {
            0 -> {
                // listType is set before the online check, so it stays 1 even when the click is
                // rejected.
                _this.listType = 1
                if (!AppUtils.isOnline(_this)) {
                    AppUtils.showMessage(_this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    return
                }
                if (app.params.AppUtils.textLength(_this.districtField) > 0) {
                    // An empty districtList sends the click to loadDistricts, and a non-empty one
                    // opens the city dialog from the list already held.
                    if (_this.districtList.size != 0) {
                        _this.showCityDialog()
                    } else {
                        _this.loadDistricts()
                    }
                } else {
                    AppUtils.showMessage(_this, "जिले का चयन करें")
                }
            }
            else -> {
                if (!AppUtils.isOnline(_this)) {
                    AppUtils.showMessage(_this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else {
                    // Clearing first leaves only the map added below, so each apply replaces the
                    // previous filter instead of stacking onto it.
                    progithar_main.historyItems!!.clear()
                    val renamed = HashMap<String, Any>()
                    var district = UiHelpers.getEditTextValue(_this.districtField)
                    // Whitespace-only input counts as empty. The text goes under district_txt and
                    // the stringified tag under district, so a null tag becomes the string "null".
                    if (district.trim { it <= ' ' }.length > 0) {
                        renamed.put("district_txt", "" + _this.districtField!!.text)
                        renamed.put("district", "" + _this.districtField!!.tag)
                        println("filter_val : district_txt - " + _this.districtField!!.text)
                        println("filter_val : district - " + _this.districtField!!.tag)
                    } else {
                        // Keys are written as empty strings rather than left out, so every branch
                        // leaves the map with the same key set.
                        renamed.put("district", "")
                        renamed.put("district_txt", "")
                        println("filter_val : district_txt - ")
                        println("filter_val : district - ")
                    }

                    // The city field follows the same pattern; the log labels say taluk while the
                    // map keys say city.
                    var taluk = UiHelpers.getEditTextValue(_this.cityField)
                    if (taluk.trim { it <= ' ' }.length > 0) {
                        renamed.put("city_txt", "" + _this.cityField!!.text)
                        renamed.put("city", "" + _this.cityField!!.tag)
                        println("filter_val : taluk_txt - " + _this.cityField!!.text)
                        println("filter_val : taluk - " + _this.cityField!!.tag)
                    } else {
                        renamed.put("city", "")
                        renamed.put("city_txt", "")
                        println("filter_val : taluk_txt - ")
                        println("filter_val : taluk - ")
                    }

                    // No input feeds cate here, so it is always empty.
                    renamed.put("cate", "")

                    // The radios are tested in order, so the first checked one wins, and none
                    // checked gives an empty value; the same holds for education and experience.
                    if (_this.maleRadio!!.isChecked) {
                        renamed.put("gender", "male")
                    } else if (_this.femaleRadio!!.isChecked) {
                        renamed.put("gender", "female")
                    } else {
                        renamed.put("gender", "")
                    }

                    if (_this.educationOneRadio!!.isChecked) {
                        renamed.put("education", "1")
                    } else if (_this.educationTwoRadio!!.isChecked) {
                        renamed.put("education", "2")
                    } else {
                        renamed.put("education", "")
                    }

                    // Experience is sent as a fixed range string, for example exp2To3Radio checked
                    // gives exp_minValue = "2-3".
                    if (_this.expEqualOneRadio!!.isChecked) {
                        renamed.put("exp_minValue", "equal-1")
                    } else if (_this.exp2To3Radio!!.isChecked) {
                        renamed.put("exp_minValue", "2-3")
                    } else if (_this.exp3To5Radio!!.isChecked) {
                        renamed.put("exp_minValue", "3-5")
                    } else if (_this.expAboveFiveRadio!!.isChecked) {
                        renamed.put("exp_minValue", "above-5")
                    } else {
                        renamed.put("exp_minValue", "")
                    }

                    // The filter and tab index are left in progithar_main's shared static state
                    // before finish(), and no result intent is set.
                    progithar_main.historyItems!!.add(renamed)
                    progithar_main.selectedTab = 1
                    _this.finish()
                }
            }
        }
    }
}
