package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** The baby names screen's binding (ContentMainBinding implements it). */
public abstract class ActivityBabyNameBinding extends ViewDataBinding {
    public final LinearLayout adsLay;
    public final RelativeLayout adsLayLayout;
    public final Toolbar toolbar;
    public final AppBarLayout mainLayout;
    public final LinearLayout contentLayout;
    public final TextView placeholderLayout;
    public final TextView bottomLayout;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner nakshatraSpinner;

    protected ActivityBabyNameBinding(Object bindingComponent, View root, LinearLayout adsLay, RelativeLayout adsLayLayout,
            Toolbar toolbar, AppBarLayout mainLayout, LinearLayout contentLayout, TextView placeholderLayout,
            TextView bottomLayout, RecyclerView recyclerView, AppCompatSpinner nakshatraSpinner) {
        super(bindingComponent, root, 0);
        this.adsLay = adsLay;
        this.adsLayLayout = adsLayLayout;
        this.toolbar = toolbar;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.placeholderLayout = placeholderLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.nakshatraSpinner = nakshatraSpinner;
    }
}
