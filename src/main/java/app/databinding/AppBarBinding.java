/*
 * Abstract base holding the toolbar, app bar, list and container views of a screen layout. A
 * concrete subclass such as MainBinding casts its mapped view slots and passes them to the
 * constructor, which stores them unchanged and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final Toolbar toolbar;

  public final AppBarLayout appBar;

  public final RecyclerView listView;


  public AppBarBinding(Object _bindingComponent, View _root,
      LinearLayout container, Toolbar toolbar, AppBarLayout appBar, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.listView = listView;
  }

}
