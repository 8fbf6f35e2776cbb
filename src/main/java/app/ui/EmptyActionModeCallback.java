/*
 * Every callback method here does nothing beyond its return value, and each boolean hook answers
 * false.
 */
package app.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** No-op action-mode callback; returning false from creation prevents the action mode from starting. */
public final class EmptyActionModeCallback implements ActionMode.Callback
{
    public EmptyActionModeCallback()
    {
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item)
    {
        // False reports the menu item click as not handled.
        return false;
    }

    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu)
    {
        return false;
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode)
    {
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu)
    {
        // False tells the platform the menu was not changed during preparation.
        return false;
    }
}
