/*
 * Reacts when a language radio button is checked, for the row at the stored position of the shared
 * LanguageAdapter. It unchecks the adapter's previously checked button so that only one stays
 * selected. It then records the new button, and for ids "1" to "5" it saves a language name and
 * the id as the pending choice.
 */
package app.language;

import android.content.Context;
import android.widget.CompoundButton;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;
    public final LanguageAdapter adapter;

    public LanguageCheckListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LanguageAdapter adapter = this.adapter;

        // Unchecking fires this listener with false, and that call changes nothing.
        if (isChecked) {
            if (adapter.checkedButton != null) {
                // Calling setChecked(false) re-enters this listener with isChecked false, which
                // returns without writing anything.
                adapter.checkedButton.setChecked(false);
            }

            // getView reads this field to switch from the stored language to the pending choice.
            adapter.checkedButton = compoundButton;
            // An id outside "1" to "5" still becomes the checked button but writes no preference.
            if (adapter.items.get(position).get("id").equals("1")) {
                adapter.preferences.putString(adapter.context, "Language1", "english");
                adapter.preferences.putString(adapter.context, "Language_id1", "1");
            }
            if (adapter.items.get(position).get("id").equals("2")) {
                adapter.preferences.putString(adapter.context, "Language1", "tamil");
                adapter.preferences.putString(adapter.context, "Language_id1", "2");
            }
            if (adapter.items.get(position).get("id").equals("3")) {
                adapter.preferences.putString(adapter.context, "Language1", "telugu");
                adapter.preferences.putString(adapter.context, "Language_id1", "3");
            }
            if (adapter.items.get(position).get("id").equals("4")) {
                adapter.preferences.putString(adapter.context, "Language1", "hindi");
                adapter.preferences.putString(adapter.context, "Language_id1", "4");
            }
            if (adapter.items.get(position).get("id").equals("5")) {
                adapter.preferences.putString(adapter.context, "Language1", "kannada");
                adapter.preferences.putString(adapter.context, "Language_id1", "5");
            }
        }
    }
        }
