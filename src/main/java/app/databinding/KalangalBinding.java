package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.MainKalangalEntity;

/** The ragu/kuligai/emakandam/soolam times card (DetailFormBinding implements it). */
public abstract class KalangalBinding extends ViewDataBinding {
    public final TextView emakandamText;
    public final TextView kuligaiText;
    public final TextView raguText;
    public final TextView soolamText;
    public final View[] lines;
    public MainKalangalEntity data;

    protected KalangalBinding(Object bindingComponent, View root, TextView emakandamText, TextView kuligaiText,
            TextView raguText, TextView soolamText, View... lines) {
        super(bindingComponent, root, 0);
        this.emakandamText = emakandamText;
        this.kuligaiText = kuligaiText;
        this.raguText = raguText;
        this.soolamText = soolamText;
        this.lines = lines;
    }

    public abstract void setData(MainKalangalEntity data);
}
