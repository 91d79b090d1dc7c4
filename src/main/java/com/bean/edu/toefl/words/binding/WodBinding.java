/*
 * Abstract data-binding base that exposes a layout's list and banner views as final fields and
 * declares the view-model setter that a concrete binding must supply.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.toefl.words.ui.activity.wod.WodViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public abstract class WodBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Banner banner;

  /**
   * Protected for subclasses to hold the model given to setViewModel; nothing here assigns or
   * reads it.
   */
  protected WodViewModel mViewModel;

  protected WodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton dailyBtnFilter, RecyclerView recyclerView, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.banner = banner;
  }

  public abstract void setViewModel(WodViewModel viewModel);
}
