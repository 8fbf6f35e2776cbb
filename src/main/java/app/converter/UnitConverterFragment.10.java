package app.converter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows one converter category, picked by the "title" argument. The spinner chooses the source
 * unit, the edit field holds the amount, and the list shows one row per unit of that category.
 */
public class UnitConverterFragment extends Fragment {

    public AppCompatSpinner unitSpinner;
    /**
     * This list is the same instance that adapter holds, so it must be changed in place
     * (clear/add) and never reassigned. A new list here would leave the adapter showing the old
     * one. Elements must be LabelHolder, because UnitAdapter2 casts on read.
     */
    public ArrayList items = new ArrayList<>();
    public ListView listView;
    public UnitAdapter2 adapter;
    public AppCompatEditText inputField;
    /**
     * Category key from the arguments. It is compared by exact, case-sensitive string match
     * against the names below, so a caller passing any other spelling gets no spinner entries and
     * no conversions.
     */
    public String textToSave;
    public conversion.ConversionEngine conversionEngine = new conversion.ConversionEngine();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_convertor, container, false);

        // Read the converter category passed in the fragment arguments
        textToSave = getArguments().getString("title");

        unitSpinner = v.findViewById(R.id.spin_year);
        inputField = v.findViewById(R.id.edit_txt);
        listView = v.findViewById(R.id.listt);

        // Creating an adapter
        adapter = new UnitAdapter2(getActivity(), items);
        // setting the value adapter to the listview
        listView.setAdapter(adapter);

        // Each branch's array must list the same labels in the same order as the matching case in
        // onItemSelected. The spinner shows this copy and the result rows are built from that
        // copy, so editing only one puts the two lists out of step.
        if (textToSave.equals("Length")) {
            String[] unit = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)",
                    " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"};

            // Setting an adapter makes the spinner report its initial selection (position 0) once
            // it is laid out. That first onItemSelected call is what fills the result list.
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Area")) {
            // Labels are HTML: <sup><small>2</small></sup> draws a small raised 2, so
            // "mm<sup><small>2</small></sup>" renders as mm². Both adapters pass labels through
            // Html.fromHtml.
            String[] unit = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)",
                    " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)",
                    " ac (Acre)", " hec (Hectare)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Weight")) {
            String[] unit = {" \u03BCg (MicroGram)", " mg (MilliGram)", " g (Gram)",
                    " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Volume")) {
            String[] unit = {" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])",
                    " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)", " in<sup><small>3</small></sup> (Cubic Inch)",
                    " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Angle")) {
            // The leading superscript 0 stands in for a degree sign before "(Degree)".
            String[] unit = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)",
                    " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)",
                    " R_agl (Right Angle)", " S (Sextant)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Time")) {
            String[] unit = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)",
                    " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Speed")) {
            String[] unit = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)",
                    " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)",
                    " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Interest")) {
            // Interest has no unit list
        } else if (textToSave.equals("Temp")) {
            String[] unit = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Cooking")) {
            String[] unit = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)",
                    " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])",
                    " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Fuel")) {
            String[] unit = {" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])",
                    " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Binary")) {
            String[] unit = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Blood")) {
            String[] unit = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)",
                    " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Data")) {
            String[] unit = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)",
                    " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)",
                    " BB (BrontoByte)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Work")) {
            String[] unit = {" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])",
                    " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)",
                    " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Density")) {
            // Unlike the other lists, entries after the first have no leading space. The same
            // holds in the Density case below, so both copies still match.
            String[] unit = {" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)",
                    "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)",
                    "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)",
                    "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Pressure")) {
            String[] unit = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])",
                    " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Current")) {
            String[] unit = {" pA (PicoAmpere)", " nA (NanoAmpere)", " \u03BCA (MicroAmpere)",
                    " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])",
                    " Esu[stA] (Electrostatic unit[stA])"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Power")) {
            String[] unit = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)",
                    " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])",
                    " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])",
                    " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)",
                    " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (textToSave.equals("Force")) {
            String[] unit = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)",
                    " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])",
                    " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        }

        // Recomputes on every keystroke through the category's own method.
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                // Reads the field rather than s. requireNonNull throws if the editable is ever
                // null.
                String value = Objects.requireNonNull(inputField.getText()).toString();

                // Empty input skips conversion, so clearing the field leaves the rows at their
                // last computed values rather than resetting them to "0".
                if (!value.isEmpty()) {
                    // No default branch: "Interest" and any unlisted category fall through and do
                    // nothing.
                    switch (textToSave) {
                        case "Length":
                            convert();
                            break;
                        case "Area":
                            recalculate2();
                            break;
                        case "Weight":
                            convert2();
                            break;
                        case "Volume":
                            convertValue();
                            break;
                        case "Angle":
                            convert4();
                            break;
                        case "Time":
                            convertTime();
                            break;
                        case "Speed":
                            updateConversions2();
                            break;
                        case "Temp":
                            convertTemperature();
                            break;
                        case "Cooking":
                            convert5();
                            break;
                        case "Fuel":
                            convert8();
                            break;
                        case "Binary":
                            convertIntegerInput();
                            break;
                        case "Blood":
                            convertDecimalInput();
                            break;
                        case "Data":
                            updateConversions3();
                            break;
                        case "Work":
                            convert3();
                            break;
                        case "Density":
                            convert6();
                            break;
                        case "Pressure":
                            recalculate();
                            break;
                        case "Current":
                            convertAll();
                            break;
                        case "Power":
                            updateConversions();
                            break;
                        case "Force":
                            convert7();
                            break;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Fires on the initial selection as well as on user changes. That is why this listener,
        // not onCreateView, builds the result rows.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Closes the soft keyboard so the result list is not hidden behind it.
                // getActivity() must be non-null here, which holds while the fragment is attached.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(unitSpinner.getWindowToken(), 0);

                // Every case rebuilds the rows from scratch for the current category. The selected
                // position i is not used to build the rows; it only matters to the conversion
                // methods.
                switch (textToSave) {
                    case "Length": {
                        String[] unit = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)",
                                " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)",
                                " yd (Yard)"};
                        // Clearing first keeps repeated selections from stacking duplicate rows,
                        // because the rows are appended to the same shared list.
                        items.clear();
                        for (String value : unit) {
                            LabelHolder ln = new LabelHolder();
                            // Each row starts at "0" so a result from the previously selected unit
                            // is never shown against the new one.
                            ln.value = "0";
                            // Concatenating with "" yields the label text itself; the HTML markup
                            // is kept and rendered later by Html.fromHtml.
                            ln.title = "" + value;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Volume": {
                        String[] unit = {" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)",
                                " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])",
                                " gal-liq[US] (gallon,Liquid[US])",
                                " cm<sup><small>3</small></sup> (Cubic CentiMetre)",
                                " m<sup><small>3</small></sup> (Cubic Metre)",
                                " in<sup><small>3</small></sup> (Cubic Inch)",
                                " ft<sup><small>3</small></sup> (Cubic Foot)",
                                " yd<sup><small>3</small></sup> (Cubic Yard)"};
                        items.clear();
                        for (String value : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + value;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Weight": {
                        String[] unit = {" \u03BCg (MicroGram)", " mg (MilliGram)", " g (Gram)",
                                " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Cooking": {
                        String[] unit = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)",
                                " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])",
                                " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)",
                                " ML (MegaLitre)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Current": {
                        String[] unit = {" pA (PicoAmpere)", " nA (NanoAmpere)", " \u03BCA (MicroAmpere)",
                                " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)",
                                " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])",
                                " Esu[stA] (Electrostatic unit[stA])"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Pressure": {
                        String[] unit = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])",
                                " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Density": {
                        String[] unit = {" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)",
                                "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)",
                                "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)",
                                "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }

                        break;
                    }
                    case "Area": {
                        String[] unit = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)",
                                " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)",
                                " ac (Acre)", " hec (Hectare)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Data": {
                        String[] unit = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)",
                                " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)",
                                " BB (BrontoByte)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Fuel": {
                        String[] unit = {" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])",
                                " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Temp": {
                        String[] unit = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Time": {
                        String[] unit = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)",
                                " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Work": {
                        String[] unit = {" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])",
                                " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)",
                                " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Angle": {
                        String[] unit = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)",
                                " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)",
                                " R_agl (Right Angle)", " S (Sextant)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Blood": {
                        String[] unit = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)",
                                " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Force": {
                        String[] unit = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)",
                                " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])",
                                " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Power": {
                        String[] unit = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)",
                                " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])",
                                " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])",
                                " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)",
                                " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Speed": {
                        String[] unit = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)",
                                " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)",
                                " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Binary": {
                        String[] unit = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                }

                // Needed after mutating the shared list. Without it the ListView keeps its old row
                // count and may read past the new end.
                adapter.notifyDataSetChanged();

                // Conversions rerun only when this check on the input field gives a value above
                // zero. Otherwise the rows stay at the "0" placeholders just set.
                if (android.support.v4.media.b_2.b(inputField) > 0) {
                    // Same category-to-method mapping as the text watcher. A category added there
                    // must be added here too, or changing units will not refresh its results.
                    if (textToSave.equals("Length")) {
                        convert();
                    } else if (textToSave.equals("Area")) {
                        recalculate2();
                    } else if (textToSave.equals("Weight")) {
                        convert2();
                    } else if (textToSave.equals("Volume")) {
                        convertValue();
                    } else if (textToSave.equals("Angle")) {
                        convert4();
                    } else if (textToSave.equals("Time")) {
                        convertTime();
                    } else if (textToSave.equals("Speed")) {
                        updateConversions2();
                    } else if (!textToSave.equals("Interest")) {
                        if (textToSave.equals("Temp")) {
                            convertTemperature();
                        } else if (textToSave.equals("Cooking")) {
                            convert5();
                        } else if (textToSave.equals("Fuel")) {
                            convert8();
                        } else if (textToSave.equals("Binary")) {
                            convertIntegerInput();
                        } else if (textToSave.equals("Blood")) {
                            convertDecimalInput();
                        } else if (textToSave.equals("Data")) {
                            updateConversions3();
                        } else if (textToSave.equals("Work")) {
                            convert3();
                        } else if (textToSave.equals("Density")) {
                            convert6();
                        } else if (textToSave.equals("Pressure")) {
                            recalculate();
                        } else if (textToSave.equals("Current")) {
                            convertAll();
                        } else if (textToSave.equals("Power")) {
                            updateConversions();
                        } else if (textToSave.equals("Force")) {
                            convert7();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return v;
    }

    /**
     * Spinner adapter for the unit labels of one category. It holds the array given to it, and its
     * size fixes the number of selectable units.
     */
    public static final class UnitAdapter extends BaseAdapter {
        public String[] units;
        public Activity activity;

        /**
         * Takes a FragmentActivity but stores it as a plain Activity; only getSystemService is
         * needed from it.
         */
        public UnitAdapter(FragmentActivity activity, String[] units) {
            this.activity = activity;
            this.units = units;
        }

        @Override
        public final int getCount() {
            return units.length;
        }

        @Override
        public final Object getItem(int position) {
            // Returns the position, not the label, so getSelectedItem() on the spinner yields an
            // Integer index.
            return position;
        }

        @Override
        public final long getItemId(int position) {
            // The id equals the position, so ids stay unique only while the array is not reordered
            // during display.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated against parent without attaching, so the row gets layout params from the
            // parent while the adapter view adds it.
            View rowView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            TextView titleTextView = rowView.findViewById(android.R.id.text1);
            // fromHtml turns the <sup>/<small> markup into spans. Plain text here would show the
            // tags literally.
            titleTextView.setText(Html.fromHtml(units[position]));
            return rowView;
        }
    }

    /**
     * List adapter for the per-unit result rows. It reads the fragment's items list directly, so
     * any change there appears after notifyDataSetChanged().
     */
    public static final class UnitAdapter2 extends BaseAdapter {
        public final List<LabelHolder> items;
        public final Activity activity;

        /**
         * The raw ArrayList is stored as List<LabelHolder> through an unchecked conversion. A
         * non-LabelHolder element fails only when its row is drawn.
         */
        public UnitAdapter2(FragmentActivity activity, ArrayList items) {
            this.activity = activity;
            // The reference is shared, not copied: the fragment and this adapter see the same
            // list.
            this.items = items;
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            // Returns the position; callers must look up items themselves to get the LabelHolder.
            return position;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Uses the activity's inflater, which carries its theme, so rows are styled like the
            // rest of the screen.
            LayoutInflater inflater = activity.getLayoutInflater();
            // With a null root, attachToRoot has no effect. The row's root layout_* attributes get
            // no parent to be applied against, so the ListView gives the row default layout
            // params.
            View rowView = inflater.inflate(R.layout.list_convertor, null, true);
            TextView txtCode = rowView.findViewById(R.id.value);
            TextView result = rowView.findViewById(R.id.title);
            LabelHolder s = items.get(position);
            // The value is set as plain text, so a result string is never read as markup.
            txtCode.setText(s.value);
            // The title is rendered as HTML so unit superscripts match the spinner labels.
            result.setText(Html.fromHtml(s.title));
            return rowView;
        }
    }

}
