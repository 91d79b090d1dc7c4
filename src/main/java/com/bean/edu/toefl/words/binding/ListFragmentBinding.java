/*
 * Abstract binding for a list screen that holds a RecyclerView inside a SwipeRefreshLayout, with a
 * MainViewModel that a subclass receives through setViewModel.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;

public abstract class ListFragmentBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final SwipeRefreshLayout swipeRefresh;

  protected MainViewModel mViewModel;

  protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  /**
   * Returns the last view model set, or null before setViewModel is called.
   */
  public MainViewModel getViewModel() { return mViewModel; }

  /**
   * Rejects every id; the view model comes in only through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
