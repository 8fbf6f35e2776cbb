/*
 * Base for a two-button dialog: it keeps the message and title text views and the yes and no
 * cards. Subclasses store the title and message strings and schedule their display.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    public final TextView messageText;

    public String message;

    public final CardView noCard;

    public String title;

    public abstract void setDefaultMessage();

    public abstract void setTitle(String title);

    public final TextView titleText;

    public final CardView yesCard;

    public DialogBinding(Object bindingComponent, View root,
            TextView messageText, CardView noCard, TextView titleText, CardView yesCard) {
        // Registers zero observable local fields; the dialog's strings are plain fields that the
        // subclass rebinds itself.
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.noCard = noCard;
        this.titleText = titleText;
        this.yesCard = yesCard;
    }
}
