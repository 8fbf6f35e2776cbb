package app.units;

import android.app.Activity;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.l;

import app.format.FormatState;
import app.helpers.DispatchHelper;
import util.EditTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment that shows the units of one category, chosen by the "title" argument. It holds a
 * spinner of the units, an input field, and a list with one row per unit of that category.
 */
public class UnitConverterFragment extends l {
    public final FormatState formatter;

    public String cat;
    public AppCompatSpinner unitSpinner;
    public AppCompatEditText inputField;
    public ListView resultList;

    /**
     * Raw list that must hold only Record objects. ResultAdapter reads each entry as a Record, so
     * any other type put here fails with ClassCastException when its row is drawn.
     */
    public final ArrayList results;

    public ResultAdapter adapter;

    /**
     * results is created once per fragment instance and passed by reference to each ResultAdapter
     * built in onCreateView. Its rows therefore outlive a recreated view until the next selection
     * clears them.
     */
    public UnitConverterFragment() {
        this.results = new ArrayList();
        this.formatter = new FormatState();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup group, Bundle bundle) {
        // Inflated without attaching to group. The fragment attaches the returned view itself.
        final View inflate = inflater.inflate(2131558649, group, false);
        // The arguments must hold a "title" string. With no arguments, getArguments() returns
        // null. With no "title" key, getString returns null. Either way, the equals calls below
        // throw a NullPointerException. The title is matched by exact, case-sensitive equality
        // against the category names.
        this.cat = getArguments().getString("title");
        this.unitSpinner = inflate.findViewById(2131363710);
        this.inputField = inflate.findViewById(2131362539);
        this.resultList = inflate.findViewById(2131362989);
        // getActivity() supplies both adapters with their layout inflater and system services, so
        // it must be non-null while the view is being created.
        this.adapter = new ResultAdapter(getActivity(), this.results);
        this.resultList.setAdapter(this.adapter);
        // Each unit array here must match the array of the same category in onItemSelected, entry
        // for entry and in the same order. Spinner position i and result row i are built from
        // these separate copies, so a change to one alone puts them out of step. Labels may carry
        // HTML such as <sup><small>, which both adapters render through Html.fromHtml.
        if (this.cat.equals("Length")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"}));
        } else if (this.cat.equals("Area")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)", " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"}));
        } else if (this.cat.equals("Weight")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" μg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"}));
        } else if (this.cat.equals("Volume")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])", " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)", " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"}));
        } else if (this.cat.equals("Angle")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"}));
        } else if (this.cat.equals("Time")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"}));
        } else if (this.cat.equals("Speed")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"}));
        } else if (!this.cat.equals("Interest")) {
            if (this.cat.equals("Temp")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"}));
            } else if (this.cat.equals("Cooking")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"}));
            } else if (this.cat.equals("Fuel")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"}));
            } else if (this.cat.equals("Binary")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"}));
            } else if (this.cat.equals("Blood")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"}));
            } else if (this.cat.equals("Data")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"}));
            } else if (this.cat.equals("Work")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"}));
            } else if (this.cat.equals("Density")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)", "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)", "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)", "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"}));
            } else if (this.cat.equals("Pressure")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"}));
            } else if (this.cat.equals("Current")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" pA (PicoAmpere)", " nA (NanoAmpere)", " μA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])"}));
            } else if (this.cat.equals("Power")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])", " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"}));
            } else if (this.cat.equals("Force")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])", " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"}));
            }
        }
        // Only onTextChanged does work. The other two callbacks exist because TextWatcher requires
        // them.
        this.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Runs on every keystroke. An empty field skips conversion entirely, so after the
                // input is cleared the rows keep showing the numbers from the last non-empty
                // value. If getText() returns null, this throws instead of treating the field as
                // empty.
                if (!Objects.requireNonNull(inputField.getText()).toString().isEmpty()) {
                    // A switch on a String throws NullPointerException when cat is null. This
                    // table and the if-chain in onItemSelected must send each category to the same
                    // method. A category added to only one of them converts while typing but not
                    // on a unit change, or the other way round.
                    switch (cat) {
                        case "Cooking":
                            updateConversions();
                            return;
                        case "Length":
                            convert();
                            return;
                        case "Volume":
                            convert3();
                            return;
                        case "Weight":
                            convertMass();
                            return;
                        case "Binary":
                            convertNumberBase();
                            return;
                        case "Area":
                            convertMeasure();
                            return;
                        case "Temp":
                            convertTemperature2();
                            return;
                        case "Pressure":
                            convertPressure();
                            return;
                        // The method for each category is chosen only by this table. Method names
                        // do not follow category names; for example, "Blood" goes to
                        // convertTemperature.
                        case "Blood":
                            convertTemperature();
                            return;
                        case "Power":
                            convert2();
                            return;
                        case "Speed":
                            convertSpeed();
                            return;
                        case "Time":
                            updateResults();
                            return;
                        case "Current":
                            recalculate();
                            return;
                        case "Data":
                            convertAll2();
                            return;
                        case "Fuel":
                            convertToSelectedUnit();
                            return;
                        case "Work":
                            convertEnergy();
                            return;
                        case "Density":
                            updateConversions2();
                            return;
                        case "Force":
                            convertFromSelectedUnit();
                            return;
                        case "Angle":
                            convertAll();
                            return;
                        default:
                            return;
                    }
                }
            }
        });
        // The listener is set after the adapter. A Spinner reports its initial selection after
        // layout, so this callback also fills the result list the first time the view is shown.
        this.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Hides the soft keyboard opened for the input field before the rows are rebuilt.
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                ((InputMethodManager) UnitConverterFragment.this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(UnitConverterFragment.this.unitSpinner.getWindowToken(), 0);
                // Refill the result list with a zero row for every unit of the category
                switch (UnitConverterFragment.this.cat) {
                    // Each case clears the shared list and then adds one row per unit in spinner
                    // order, with "0" as the name and the unit label as the description. Clearing
                    // first keeps the row count equal to the unit count of the selected category.
                    case "Length":
                        String[] lengthUnits = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"};
                        UnitConverterFragment.this.results.clear();
                        // The bound 8 is the length of lengthUnits, written out by hand. If a unit
                        // is added to the array and the bound is not raised, the new unit gets no
                        // row. A bound larger than the array throws
                        // ArrayIndexOutOfBoundsException. The same holds for every loop in this
                        // switch, each with its own count.
                        for (int index = 0; index < 8; index++) {
                            String unit = lengthUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Volume":
                        String[] volumeUnits = {" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])", " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)", " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 11; index++) {
                            String unit = volumeUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Weight":
                        String[] weightUnits = {" μg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 7; index++) {
                            String unit = weightUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Binary":
                        String[] baseUnits = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 4; index++) {
                            String unit = baseUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Area":
                        String[] areaUnits = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)", " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 10; index++) {
                            String unit = areaUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Temp":
                        String[] temperatureUnits = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 4; index++) {
                            String unit = temperatureUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Pressure":
                        String[] pressureUnits = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 6; index++) {
                            String unit = pressureUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Force":
                        String[] forceUnits = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])", " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
                        UnitConverterFragment.this.results.clear();
                        // Here the description is "" joined with the label, which is the label
                        // itself.
                        for (int index = 0; index < 9; index++) {
                            Record record = new Record();
                            record.name = "0";
                            record.description = "" + forceUnits[index];
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Power":
                        String[] powerUnits = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])", " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 12; index++) {
                            String unit = powerUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Cooking":
                        String[] cookingUnits = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 10; index++) {
                            String unit = cookingUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Angle":
                        String[] angleUnits = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 8; index++) {
                            String unit = angleUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Time":
                        String[] timeUnits = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 8; index++) {
                            String unit = timeUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Speed":
                        String[] speedUnits = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 9; index++) {
                            String unit = speedUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Blood":
                        String[] bloodUnits = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 4; index++) {
                            String unit = bloodUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Fuel":
                        String[] fuelUnits = {" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 6; index++) {
                            String unit = fuelUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Data":
                        String[] dataUnits = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 11; index++) {
                            String unit = dataUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Work":
                        String[] workUnits = {" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 9; index++) {
                            String unit = workUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Density":
                        String[] densityUnits = {" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)", "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)", "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)", "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 11; index++) {
                            String unit = densityUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Current":
                        String[] currentUnits = {" pA (PicoAmpere)", " nA (NanoAmpere)", " μA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 9; index++) {
                            String unit = currentUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                }
                // ResultAdapter reads this same list object. Without this call, the ListView may
                // keep drawing the rows from before the clear and refill.
                UnitConverterFragment.this.adapter.notifyDataSetChanged();
                // With input present, the category's conversion runs again after the rows have
                // been reset. With no input, the rows keep the "0" just written.
                if (EditTextUtil.textLength(inputField) > 0) {
                    if (cat.equals("Length")) {
                        convert();
                    } else if (cat.equals("Area")) {
                        convertMeasure();
                    } else if (cat.equals("Weight")) {
                        convertMass();
                    } else if (cat.equals("Volume")) {
                        convert3();
                    } else if (cat.equals("Angle")) {
                        convertAll();
                    } else if (cat.equals("Time")) {
                        updateResults();
                    } else if (cat.equals("Speed")) {
                        convertSpeed();
                    } else if (!cat.equals("Interest") && cat.equals("Temp")) {
                        convertTemperature2();
                    } else if (cat.equals("Cooking")) {
                        updateConversions();
                    } else if (cat.equals("Fuel")) {
                        convertToSelectedUnit();
                    } else if (cat.equals("Binary")) {
                        convertNumberBase();
                    } else if (cat.equals("Blood")) {
                        convertTemperature();
                    } else if (cat.equals("Data")) {
                        convertAll2();
                    } else if (cat.equals("Work")) {
                        convertEnergy();
                    } else if (cat.equals("Density")) {
                        updateConversions2();
                    } else if (cat.equals("Pressure")) {
                        convertPressure();
                    } else if (cat.equals("Current")) {
                        recalculate();
                    } else if (cat.equals("Power")) {
                        convert2();
                    } else if (cat.equals("Force")) {
                        convertFromSelectedUnit();
                    }
                }
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return inflate;
    }


    /**
     * Spinner adapter over one category's unit labels. getItem returns the position, not the
     * label, so getItemAtPosition on the spinner yields an Integer.
     */
    public static final class UnitNameAdapter extends BaseAdapter {
        public final Activity activity;
        public final String[] names;

        public UnitNameAdapter(FragmentActivity fragmentActivity, String[] names) {
            this.activity = fragmentActivity;
            this.names = names;
        }

        @Override
        public final int getCount() {
            // The count follows the array passed in, so the spinner shows exactly the labels
            // given, in their order.
            return this.names.length;
        }

        @Override
        public final Object getItem(int i) {
            return i;
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a fresh drop-down item view on every call. BaseAdapter's getDropDownView
         * delegates to getView, so the closed spinner and its open list both use this layout.
         * Html.fromHtml turns the <sup><small> parts of a label into small raised text.
         */
        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(android.R.layout.simple_spinner_dropdown_item, viewGroup, false);
            ((TextView) inflate.findViewById(android.R.id.text1)).setText(Html.fromHtml(this.names[i]));
            return inflate;
        }
    }

    /**
     * List adapter over the fragment's results. It keeps the list it is given, not a copy, so
     * changes made to results show once notifyDataSetChanged is called.
     */
    public static final class ResultAdapter extends BaseAdapter {
        public final Activity activity;
        public final List<Record> items;

        public ResultAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
            this.activity = fragmentActivity;
            this.items = arrayList;
        }

        @Override
        public final int getCount() {
            return this.items.size();
        }

        /**
         * Returns the position rather than the Record at it.
         */
        @Override
        public final Object getItem(int i) {
            return i;
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }

        /**
         * The name is set as plain text, while the description is parsed as HTML, so only the
         * description may hold markup. With a null parent, the attach flag of inflate has no
         * effect and the root layout parameters of the row are not applied. A new view is inflated
         * for every row; the recycled view is not reused.
         */
        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = this.activity.getLayoutInflater().inflate(2131558748, (ViewGroup) null, true);
            TextView textView = inflate.findViewById(2131364189);
            TextView textView2 = inflate.findViewById(2131363980);
            Record record = this.items.get(i);
            textView.setText(record.name);
            textView2.setText(Html.fromHtml(record.description));
            return inflate;
        }
    }
}
