package app.ui;

import android.content.DialogInterface;

import androidx.viewpager.widget.ViewPager;

import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic;
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew;
import com.brinoria.diya_library.activity.DiyaLibSearchProduct;
import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount;

import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1;


/**
 * Dialog click handler whose action is selected by {@code kind}.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener
{
    /**
     * Any value other than 3 to 6 reaches the default branch.
     */
    public final int kind;
    public DialogClickHandler(final int kind)
    {
        this.kind = kind;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        switch (this.kind)
        {
            // Kinds 0 to 2 (the payment SDK's own page dialogs) are not routed here: the payment
            // stand-in has no such page and nothing builds them.
            case 3:
            {
                final ViewPager viewPager = Temp_month_1.pager;
                dialog.dismiss();
                break;
            }

            case 4:
            {
                // Kinds 4 to 6 and the default pass the dialog and button index to static handlers
                // on other classes.
                DiyaLibActivityHomePageDynamic.dismissDialog(dialog, which);
                break;
            }

            case 5:
            {
                DiyaLibCategoryProductListNew.onDialogDismiss(dialog, which);
                break;
            }

            case 6:
            {
                DiyaLibSearchProduct.onDialogButtonClick(dialog, which);
                break;
            }

            default:
            {
                DiyaLibFragmentMyAccount.onAlertCancelClick(dialog, which);
                break;
            }
        }
    }
}
