package qualetec.lanvomex.horoscope.calendar.smart_tools.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class BMITest {

    /** Age, weight 70 kg and height 175 cm give BMI 22.86, Normal, shown on the range screen, whose share icon shares it. */
    @Test
    public void computesBmiAndShowsItsRange() {
        BMI activity = Robolectric.buildActivity(BMI.class).setup().get();
        ((EditText) activity.findViewById(R.id.etText)).setText("30");
        ((EditText) activity.findViewById(R.id.et_height_feet)).setText("70");
        ((EditText) activity.findViewById(R.id.et_height_inch)).setText("175");
        activity.findViewById(R.id.bmi_btn).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Bmirange.class.getName(), intent.getComponent().getClassName());
        assertEquals("22.86", intent.getStringExtra("a"));
        assertEquals("Normal", intent.getStringExtra("b"));

        Bmirange range = Robolectric.buildActivity(Bmirange.class, intent).setup().get();
        assertEquals(" - 22.86", ((TextView) range.findViewById(R.id.bmicard)).getText().toString());
        assertEquals(" - 70 kg ", ((TextView) range.findViewById(R.id.et_w_kg)).getText().toString());
        assertEquals(" - 175 cm ", ((TextView) range.findViewById(R.id.et_h_cm)).getText().toString());
        assertEquals(R.drawable.normaldog, shadowOf(((ImageView) range.findViewById(R.id.bmi_image)).getDrawable()).getCreatedFromResId());

        // its share icon hands the result, as a picture, to the share chooser
        range.findViewById(R.id.btn_trop).performClick();
        Intent share = shadowOf(range).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("image/*", share.getType());
        assertTrue(new java.io.File(range.getFilesDir(), "smart_tools/Image-bmi.jpg").length() > 0);
    }

    /** The bands: under 18.5 underweight, 29.9 and over obese; a zero height is refused. */
    @Test
    public void bandsAndRefusedInput() {
        BMI activity = Robolectric.buildActivity(BMI.class).setup().get();
        EditText age = activity.findViewById(R.id.etText);
        EditText weight = activity.findViewById(R.id.et_height_feet);
        EditText height = activity.findViewById(R.id.et_height_inch);
        age.setText("30");
        weight.setText("50");
        height.setText("180");
        activity.findViewById(R.id.bmi_btn).performClick();
        assertEquals("Underweight", shadowOf(activity).getNextStartedActivity().getStringExtra("b"));
        weight.setText("100");
        activity.findViewById(R.id.bmi_btn).performClick();
        assertEquals("Obese", shadowOf(activity).getNextStartedActivity().getStringExtra("b"));
        height.setText("00");
        activity.findViewById(R.id.bmi_btn).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("सही ऊंचाई दर्ज करें", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
