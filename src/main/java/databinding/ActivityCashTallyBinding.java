package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import qualetec.lanvomex.horoscope.calendar.R;

/**
 * View binding of activity_cash_tally (the cash tally screen): the root and the views the screen reads.
 */
public final class ActivityCashTallyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final androidx.appcompat.widget.AppCompatEditText note2000Input;
    public final android.widget.TextView note2000Amount;
    public final androidx.appcompat.widget.AppCompatEditText note1000Input;
    public final android.widget.TextView note1000Amount;
    public final androidx.appcompat.widget.AppCompatEditText note500Input;
    public final android.widget.TextView note500Amount;
    public final androidx.appcompat.widget.AppCompatEditText note200Input;
    public final android.widget.TextView note200Amount;
    public final androidx.appcompat.widget.AppCompatEditText note100Input;
    public final android.widget.TextView note100Amount;
    public final androidx.appcompat.widget.AppCompatEditText note50Input;
    public final android.widget.TextView note50Amount;
    public final androidx.appcompat.widget.AppCompatEditText note20Input;
    public final android.widget.TextView note20Amount;
    public final androidx.appcompat.widget.AppCompatEditText note10Input;
    public final android.widget.TextView note10Amount;
    public final androidx.appcompat.widget.AppCompatEditText note5Input;
    public final android.widget.TextView note5Amount;
    public final androidx.appcompat.widget.AppCompatEditText coin20Input;
    public final android.widget.TextView coin20Amount;
    public final androidx.appcompat.widget.AppCompatEditText coin10Input;
    public final android.widget.TextView coin10Amount;
    public final androidx.appcompat.widget.AppCompatEditText coin5Input;
    public final android.widget.TextView coin5Amount;
    public final androidx.appcompat.widget.AppCompatEditText coin2Input;
    public final android.widget.TextView coin2Amount;
    public final androidx.appcompat.widget.AppCompatEditText coin1Input;
    public final android.widget.TextView coin1Amount;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout notesLayout;
    public final android.widget.LinearLayout coinsLayout;
    public final android.widget.LinearLayout summaryLayout;
    public final android.widget.LinearLayout totalLayout;
    public final android.widget.TextView noteCountText;
    public final android.widget.TextView coinCountText;
    public final android.widget.TextView totalAmountText;
    public final android.widget.TextView amountInWordsText;
    public final android.widget.Button closeButton;
    public final android.widget.Button updateButton;

    private ActivityCashTallyBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.note2000Input = rootView.findViewById(R.id.note2000Input);
        this.note2000Amount = rootView.findViewById(R.id.note2000Amount);
        this.note1000Input = rootView.findViewById(R.id.note1000Input);
        this.note1000Amount = rootView.findViewById(R.id.note1000Amount);
        this.note500Input = rootView.findViewById(R.id.note500Input);
        this.note500Amount = rootView.findViewById(R.id.note500Amount);
        this.note200Input = rootView.findViewById(R.id.note200Input);
        this.note200Amount = rootView.findViewById(R.id.note200Amount);
        this.note100Input = rootView.findViewById(R.id.note100Input);
        this.note100Amount = rootView.findViewById(R.id.note100Amount);
        this.note50Input = rootView.findViewById(R.id.note50Input);
        this.note50Amount = rootView.findViewById(R.id.note50Amount);
        this.note20Input = rootView.findViewById(R.id.note20Input);
        this.note20Amount = rootView.findViewById(R.id.note20Amount);
        this.note10Input = rootView.findViewById(R.id.note10Input);
        this.note10Amount = rootView.findViewById(R.id.note10Amount);
        this.note5Input = rootView.findViewById(R.id.note5Input);
        this.note5Amount = rootView.findViewById(R.id.note5Amount);
        this.coin20Input = rootView.findViewById(R.id.coin20Input);
        this.coin20Amount = rootView.findViewById(R.id.coin20Amount);
        this.coin10Input = rootView.findViewById(R.id.coin10Input);
        this.coin10Amount = rootView.findViewById(R.id.coin10Amount);
        this.coin5Input = rootView.findViewById(R.id.coin5Input);
        this.coin5Amount = rootView.findViewById(R.id.coin5Amount);
        this.coin2Input = rootView.findViewById(R.id.coin2Input);
        this.coin2Amount = rootView.findViewById(R.id.coin2Amount);
        this.coin1Input = rootView.findViewById(R.id.coin1Input);
        this.coin1Amount = rootView.findViewById(R.id.coin1Amount);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.headerLayout = rootView.findViewById(R.id.headerLayout);
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.notesLayout = rootView.findViewById(R.id.notesLayout);
        this.coinsLayout = rootView.findViewById(R.id.coinsLayout);
        this.summaryLayout = rootView.findViewById(R.id.summaryLayout);
        this.totalLayout = rootView.findViewById(R.id.totalLayout);
        this.noteCountText = rootView.findViewById(R.id.noteCountText);
        this.coinCountText = rootView.findViewById(R.id.coinCountText);
        this.totalAmountText = rootView.findViewById(R.id.totalAmountText);
        this.amountInWordsText = rootView.findViewById(R.id.amountInWordsText);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.updateButton = rootView.findViewById(R.id.updateButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCashTallyBinding inflate(LayoutInflater inflater) {
        return new ActivityCashTallyBinding((LinearLayout) inflater.inflate(R.layout.activity_cash_tally, null, false));
    }
}
