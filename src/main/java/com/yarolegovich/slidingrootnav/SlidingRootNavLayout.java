package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the menu, a click consumer and the screen's content (added in that order). Opening the menu
 * slides the content up to maxDragDistance towards the side away from the gravity and applies the root
 * transformation to it; closing brings it back.
 */
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private final List<DragListener> dragListeners = new ArrayList<>();
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();
    private RootTransformation rootTransformation;
    private View rootView;
    private int maxDragDistance;
    private SlideGravity gravity = SlideGravity.LEFT;
    private boolean isMenuLocked;
    private boolean isContentClickableWhenMenuOpened = true;
    private float dragProgress;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    @Override
    public boolean isMenuClosed() {
        return dragProgress == 0f;
    }

    @Override
    public boolean isMenuOpened() {
        return dragProgress == 1f;
    }

    @Override
    public boolean isMenuLocked() {
        return isMenuLocked;
    }

    @Override
    public void openMenu() {
        changeMenuVisibility(1f);
    }

    @Override
    public void closeMenu() {
        changeMenuVisibility(0f);
    }

    @Override
    public void setMenuLocked(boolean locked) {
        isMenuLocked = locked;
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    public void setRootTransformation(RootTransformation transformation) {
        rootTransformation = transformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(SlideGravity gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View view) {
        rootView = view;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        isContentClickableWhenMenuOpened = clickable;
    }

    public void addDragListener(DragListener listener) {
        dragListeners.add(listener);
    }

    public void addDragStateListener(DragStateListener listener) {
        dragStateListeners.add(listener);
    }

    private void changeMenuVisibility(float progress) {
        if (isMenuLocked || dragProgress == progress) {
            return;
        }
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragStart();
        }
        dragProgress = progress;
        if (rootView != null) {
            if (rootTransformation != null) {
                rootTransformation.transform(dragProgress, rootView);
            }
            rootView.setTranslationX(gravity.sign * maxDragDistance * dragProgress);
        }
        for (DragListener listener : dragListeners) {
            listener.onDrag(dragProgress);
        }
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragEnd(isMenuOpened());
        }
    }

    /** While the menu is open, a touch on the content closes it unless the content stays clickable. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isContentClickableWhenMenuOpened && isMenuOpened() && rootView != null
                && event.getActionMasked() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            rootView.getHitRect(rect);
            if (rect.contains((int) event.getX(), (int) event.getY())) {
                closeMenu();
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
