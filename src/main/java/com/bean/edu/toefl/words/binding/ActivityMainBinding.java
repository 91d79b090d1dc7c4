/*
 * Abstract data binding for the main screen layout, with a MainViewModel slot that a concrete
 * subclass fills through setViewModel. A generated subclass maps the inflated views and passes
 * them to the constructor, which keeps six of them (drawer, app bar, coordinator, banner,
 * navigation view and the included toolbar binding) as public fields.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final Banner banner;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final DrawerLayout drawer;

  public final NavigationView navView;

  public final ToolbarBinding toolbarLayout;

  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, DrawerLayout drawer, FrameLayout containerRoot,
      CoordinatorLayout coordinator, Banner banner, NavigationView navView, ImageView imgNewapp,
      TextView navNewapp, TextView navVersion, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawer = drawer;
    this.coordinator = coordinator;
    this.banner = banner;
    this.navView = navView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  /**
   * Returns false for every variable id, so the view model can only be supplied through
   * setViewModel unless a subclass overrides this.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
