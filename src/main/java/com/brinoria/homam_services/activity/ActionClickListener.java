/*
 * Routes a click to one of two actions, chosen by kind, which each constructor fixes. Kind 0
 * passes the stored lists, activity and dialog, plus the clicked view, to
 * Homam_Payment_Activity.onPaymentMethodChosen. Any other kind reads age, weight and height from
 * three EditText fields and validates them. It then computes BMI into fields of the BMI screen,
 * picks a category and opens Bmirange with the results as string extras. The object fields are
 * shared by both kinds and cast back to the type each kind expects.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.smart_tools.bmi.BMI;
import qualetec.lanvomex.horoscope.calendar.smart_tools.bmi.Bmirange;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener implements android.view.View.OnClickListener {
    // 0: payment method choice, otherwise: BMI calculation.
    public final int kind;
    /**
     * In kind 1 this is the BMI screen; in kind 0 it is the list passed first to the payment
     * handler.
     */
    public final Object target;
    /**
     * In kind 1 this is the age field; in kind 0 it is the second list.
     */
    public final Object ageField;
    /**
     * In kind 0 this holds the Homam_Payment_Activity, which an Activity can fill because it
     * implements KeyEvent.Callback; in kind 1 it is the weight field.
     */
    public final KeyEvent.Callback weightCallback;
    /**
     * In kind 1 this is the height field; in kind 0 it is the Dialog, which also implements
     * KeyEvent.Callback.
     */
    public final KeyEvent.Callback heightCallback;

    @Override
    public final void onClick(View view) {
        // Case 1 falls into default, so every kind other than 0 runs the BMI path.
        switch (kind) {
            case 0:
                // weightCallback supplies the activity and heightCallback the dialog, so the order
                // here does not follow the field names.
                Homam_Payment_Activity.onPaymentMethodChosen(
                        (List) target, (Homam_Payment_Activity) weightCallback,
                        (List) ageField, (Dialog) heightCallback, view);
                return;
            case 1:
            default: {
                BMI bmi = (BMI) target;
                EditText ageEdit = (EditText) ageField;
                EditText weightEdit = (EditText) weightCallback;
                EditText heightEdit = (EditText) heightCallback;
                int i1 = BMI.ZERO;
                try {
                    String ageText = ageEdit.getText().toString();
                    String weightText = weightEdit.getText().toString();
                    String heightText = heightEdit.getText().toString();
                    // A lone "." is rejected, while a lone "0" passes here and is caught by the
                    // empty-or-"0" checks below. Longer text containing "." is rejected, so only
                    // whole numbers get through. Text that parses to zero, such as "00", is also
                    // rejected. Text that Long.parseLong cannot read throws and ends in the catch.
                    if (ageText.length() == 1) {
                        if (ageText.equals(".")) {
                            CalendarUtils.showCenteredToast(bmi, "सही ऊंचाई दर्ज करें");
                            return;
                        }
                    } else if (ageText.contains(".")) {
                        CalendarUtils.showCenteredToast(bmi, "सही ऊंचाई दर्ज करें");
                        return;
                    } else if (!ageText.isEmpty() && Long.parseLong(ageText) == 0L) {
                        CalendarUtils.showCenteredToast(bmi, "सही ऊंचाई दर्ज करें");
                        return;
                    }
                    // The weight text gets the same three rules as age, with the same toast.
                    if (weightText.length() == 1) {
                        if (weightText.equals(".")) {
                            CalendarUtils.showCenteredToast(bmi, "सही ऊंचाई दर्ज करें");
                            return;
                        }
                    } else if (weightText.contains(".")) {
                        CalendarUtils.showCenteredToast(bmi, "सही ऊंचाई दर्ज करें");
                        return;
                    } else if (!weightText.isEmpty() && Long.parseLong(weightText) == 0L) {
                        CalendarUtils.showCenteredToast(bmi, "सही ऊंचाई दर्ज करें");
                        return;
                    }
                    // The height text gets the same rules again.
                    if (heightText.length() == 1) {
                        if (heightText.equals(".")) {
                            CalendarUtils.showCenteredToast(bmi, "सही ऊंचाई दर्ज करें");
                            return;
                        }
                    } else if (heightText.contains(".")) {
                        CalendarUtils.showCenteredToast(bmi, "सही ऊंचाई दर्ज करें");
                        return;
                    } else if (!heightText.isEmpty() && Long.parseLong(heightText) == 0L) {
                        CalendarUtils.showCenteredToast(bmi, "सही ऊंचाई दर्ज करें");
                        return;
                    }
                    // The empty checks run age, then height, then weight, so only the first
                    // missing value is reported.
                    if (ageText.isEmpty() || ageText.equals("0")) {
                        CalendarUtils.showCenteredToast(bmi, "अपनी आयु दर्ज करें");
                        return;
                    }
                    if (heightText.isEmpty() || heightText.equals("0")) {
                        CalendarUtils.showCenteredToast(bmi, "अपनी ऊंचाई दर्ज करें");
                        return;
                    }
                    if (weightText.isEmpty() || weightText.equals("0")) {
                        CalendarUtils.showCenteredToast(bmi, "अपना वजन दर्ज करें");
                        return;
                    }
                    bmi.weightValue = Float.parseFloat(weightText);
                    // height is entered in centimetres
                    float height = Float.parseFloat(heightText) / 100.0f;
                    bmi.heightValue = height;
                    float weight = bmi.weightValue;
                    // The BMI uses the unrounded height. For example, 70 kg and 175 cm give 1.75 m
                    // and 70 / 3.0625 = 22.857, which decimalFormat then rounds.
                    bmi.bmiValue = weight / (height * height);
                    // Weight and height are rounded only after the BMI is computed. Each is
                    // formatted with decimalFormat and the text is parsed back to float.
                    bmi.weightValue = Float.parseFloat(bmi.decimalFormat.format(weight));
                    bmi.heightValue = Float.parseFloat(bmi.decimalFormat.format(bmi.heightValue));
                    float bmiValue = Float.parseFloat(bmi.decimalFormat.format(bmi.bmiValue));
                    bmi.bmiValue = bmiValue;
                    // The thresholds compare the rounded BMI. For example, 22.86 is below 24.9 and
                    // is Normal, 24.9 itself is Overweight, and 29.9 or more is Obese.
                    if ((double) bmiValue < 18.5) {
                        bmi.categoryLabel = "Underweight";
                        bmi.rangeLabel = "( कम वज़न )";
                    } else if ((double) bmiValue < 24.9) {
                        bmi.categoryLabel = "Normal";
                        bmi.rangeLabel = "( सामान्य वज़न )";
                    } else if ((double) bmiValue < 29.9) {
                        bmi.categoryLabel = "Overweight";
                        bmi.rangeLabel = "( अधिक वज़न )";
                    } else {
                        bmi.categoryLabel = "Obese";
                        bmi.rangeLabel = "( मोटापा )";
                    }
                    Intent intent = new Intent(bmi, Bmirange.class);
                    // Age, weight and height go out as the raw entered text, while "a" carries the
                    // rounded BMI and "b" and "b1" carry the two labels.
                    intent.putExtra("aa", ageText);
                    intent.putExtra("c", "" + weightText);
                    intent.putExtra("d", "" + heightText);
                    intent.putExtra("a", "" + bmi.bmiValue);
                    intent.putExtra("b", "" + bmi.categoryLabel);
                    intent.putExtra("b1", "" + bmi.rangeLabel);
                    bmi.startActivity(intent);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Sets kind 1; the BMI screen is also the Context for the toasts and the Intent.
     */
    public ActionClickListener(BMI bmi, EditText ageEdit, EditText weightEdit, EditText heightEdit) {
        this.kind = 1;
        this.target = bmi;
        this.ageField = ageEdit;
        this.weightCallback = weightEdit;
        this.heightCallback = heightEdit;
    }

    /**
     * Sets kind 0 and stores the activity and dialog in the two fields typed KeyEvent.Callback.
     */
    public ActionClickListener(ArrayList list, Homam_Payment_Activity activity, List someList, Dialog dialog) {
        this.kind = 0;
        this.target = list;
        this.weightCallback = activity;
        this.ageField = someList;
        this.heightCallback = dialog;
    }
}
