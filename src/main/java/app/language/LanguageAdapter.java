package app.language;

import app.payment.PdfPrefs;
import androidx.browser.helper.LayoutIds;
import androidx.browser.helper.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fields are set by the caller; context, items and preferences must be assigned before the list is
 * drawn.
 */
public final class LanguageAdapter extends BaseAdapter {
    public Context context;

    public ArrayList<HashMap<String, Object>> items;
    public CompoundButton checkedButton;
   public RadioButton radioButton;
    public PdfPrefs preferences;



public LanguageAdapter() {
}

    /** The store's language screen hands over the context and the languages the server listed. */
    public LanguageAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        this.preferences = new PdfPrefs();
    }
    public  int getCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public Object getItem(int i) {
        return i;
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row is inflated every call; the passed-in view is never reused.
        view = inflater.inflate(LayoutIds.language_layout_pdf, parent, false);
        this.radioButton = view.findViewById(ViewIds.txt_language);
        this.radioButton.setText("" + this.items.get(position).get("language"));
        // Set before the stored choice is applied, so setChecked(true) below also runs this
        // listener.
        this.radioButton.setOnCheckedChangeListener(new LanguageCheckListener(this, position));

        // Until a row is checked the stored language is shown, after that the choice so far
        // (Language_id1, written by the listener), so a redrawn row keeps the user's pick.
        String shownId = this.checkedButton == null ? "Language_id" : "Language_id1";
        if (this.preferences.getString(context, shownId).equals(this.items.get(position).get("id"))) {
            this.radioButton.setChecked(true);
            this.checkedButton = this.radioButton;
        }

        return view;
    }

}
