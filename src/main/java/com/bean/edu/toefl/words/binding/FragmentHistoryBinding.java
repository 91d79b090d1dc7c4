package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.bean.edu.toefl.words.history.HistoryFragment;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

/**
 * Screen binding with four lists, an empty-state text, a swipe-refresh container, and an
 * expandable FAB menu with add, import, export and delete options.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  public final FabOption fabAdd;

  public final FabOption fabDelete;

  public final FabOption fabExport;

  public final FabOption fabImport;

  public final TextView emptyText;

  public final ExpandableFabLayout fabMenu;

  public final RecyclerView listFirst;

  public final RecyclerView listFourth;

  public final RecyclerView listSecond;

  public final RecyclerView listThird;

  public final SwipeRefreshLayout swipeRefresh;

  protected MainViewModel mViewModel;

  /**
   * Holds a HistoryFragment, not a view model, and is set through setFabViewModel.
   */
  protected HistoryFragment mFabViewModel;

  /**
   * Arguments go fabAdd, fabImport, fabExport, fabDelete, then the lists first to fourth. The
   * implementation's casts must follow this order.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FabOption fabAdd, FabOption fabImport, FabOption fabExport, FabOption fabDelete,
      TextView emptyText, ExpandableFabLayout fabMenu, RecyclerView listFirst,
      RecyclerView listSecond, RecyclerView listThird, RecyclerView listFourth,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.fabImport = fabImport;
    this.fabExport = fabExport;
    this.fabDelete = fabDelete;
    this.emptyText = emptyText;
    this.fabMenu = fabMenu;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.listThird = listThird;
    this.listFourth = listFourth;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setFabViewModel(HistoryFragment fabViewModel);

  public abstract void setViewModel(MainViewModel viewModel);
}
