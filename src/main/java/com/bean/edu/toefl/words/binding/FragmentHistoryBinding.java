/*
 * Declares the view references and bound variables of the history screen. The concrete subclass
 * maps views out of the inflated layout and hands them to the constructor in a fixed order. The
 * views are final and set once. The fragment and view model sit in protected fields that only the
 * subclass setters fill, and the subclass's click, refresh and bind code reads them.
 */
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
 * Screen binding with four lists, a title text, a swipe-refresh container, and an expandable FAB
 * menu with arrange, listen, rewrite and sound options.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  public final FabOption arrangeFab;

  public final FabOption soundFab;

  public final FabOption rewriteFab;

  public final FabOption listenFab;

  public final TextView titleText;

  public final ExpandableFabLayout fabMenu;

  public final RecyclerView arrangeList;

  public final RecyclerView soundList;

  public final RecyclerView listenList;

  public final RecyclerView rewriteList;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Filled by setViewModel. The subclass reads its history filter, question type and loading
   * LiveData on each bind.
   */
  protected MainViewModel mViewModel;

  /**
   * Holds the HistoryFragment set through setFragment.
   */
  protected HistoryFragment mFragment;

  /**
   * Arguments go arrangeFab, listenFab, rewriteFab, soundFab, then the arrange, listen,
   * rewrite and sound lists. The implementation's casts must follow this order.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FabOption arrangeFab, FabOption listenFab, FabOption rewriteFab, FabOption soundFab,
      TextView titleText, ExpandableFabLayout fabMenu, RecyclerView arrangeList,
      RecyclerView listenList, RecyclerView rewriteList, RecyclerView soundList,
      SwipeRefreshLayout swipeRefresh) {
    // The third argument is how many LiveData slots the subclass observes; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrangeFab = arrangeFab;
    this.listenFab = listenFab;
    this.rewriteFab = rewriteFab;
    this.soundFab = soundFab;
    this.titleText = titleText;
    this.fabMenu = fabMenu;
    this.arrangeList = arrangeList;
    this.listenList = listenList;
    this.rewriteList = rewriteList;
    this.soundList = soundList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The subclass stores the fragment and reads it at the moment of each click or refresh.
   */
  public abstract void setFragment(HistoryFragment fragment);

  public abstract void setViewModel(MainViewModel viewModel);
}
