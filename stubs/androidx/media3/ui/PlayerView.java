/*
 * Stand-in for androidx.media3 (the media player library, not served to this build), with only
 * the members the app calls. A player is a device renderer: nothing plays here; a prepared player
 * reports the error a real one gives when no decoder can play the item.
 */
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.media3.common.Player;

/** The view a player shows its picture and controller in. */
public class PlayerView extends FrameLayout {
    private Player player;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    private boolean useController = true;
    private boolean controllerHideOnTouch = true;
    private boolean controllerAutoShow = true;
    private int controllerShowTimeoutMs = 5000;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() { return player; }

    public int getResizeMode() { return resizeMode; }

    public void setResizeMode(int resizeMode) { this.resizeMode = resizeMode; }

    public void setPlayer(Player player) { this.player = player; }

    public boolean getUseController() { return useController; }

    public void setUseController(boolean useController) { this.useController = useController; }

    public boolean getControllerHideOnTouch() { return controllerHideOnTouch; }

    public void setControllerHideOnTouch(boolean hide) { this.controllerHideOnTouch = hide; }

    public boolean getControllerAutoShow() { return controllerAutoShow; }

    public void setControllerAutoShow(boolean autoShow) { this.controllerAutoShow = autoShow; }

    public int getControllerShowTimeoutMs() { return controllerShowTimeoutMs; }

    public void setControllerShowTimeoutMs(int timeoutMs) { this.controllerShowTimeoutMs = timeoutMs; }
}
