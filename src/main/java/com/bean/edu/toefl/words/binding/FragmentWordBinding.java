/*
 * Declares the view fields and the two variables of the word-list layout. FragmentWordBindingImpl
 * resolves the views and passes them to the constructor, and it also implements the setters that
 * mark dirty bits. The getters here only read back the last stored values.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bean.edu.toefl.words.ui.fragment.word.WordFragment;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

/**
 * Base for the word-list fragment layout. It holds the resolved view references and the two
 * variables the subclass setters write.
 */
public abstract class FragmentWordBinding extends ViewDataBinding {
  /**
   * In FragmentWordBindingImpl these are written by the setters, which also set the matching dirty
   * bit and request a rebind.
   */
  protected WordFragment mFragment;
  protected MainViewModel mActivityModel;
    /**
     * Each view is set once by the constructor from the subclass's bindings array and is never
     * reassigned.
     */
    public final Group searchGroup;
    public final ImageButton meanButton;
    public final ImageButton hideSearchButton;
    public final FabOption filterFab;
    public final ExpandableFabLayout fabMenu;
    public final FabOption searchFab;
    public final RecyclerView wordList;
    public final RecyclerView alphabetList;
    public final SearchView searchView;
    public final SwipeRefreshLayout refreshLayout;

  /**
   * The views arrive already cast from the subclass's bindings array. _localFieldCount is the
   * number of observable slots the subclass registers, which is 3 in FragmentWordBindingImpl.
   */
  protected FragmentWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group searchGroup,
      ImageButton meanButton,
      ImageButton hideSearchButton,
      FabOption filterFab,
      ExpandableFabLayout fabMenu,
      FabOption searchFab,
      RecyclerView wordList,
      RecyclerView alphabetList,
      SearchView searchView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchGroup = searchGroup;
    this.meanButton = meanButton;
    this.hideSearchButton = hideSearchButton;
    this.filterFab = filterFab;
    this.fabMenu = fabMenu;
    this.searchFab = searchFab;
    this.wordList = wordList;
    this.alphabetList = alphabetList;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind; getFragment
   * then returns whatever was last stored, including null.
   */
  public abstract void setFragment(WordFragment Fragment);

  /**
   * Returns null until setFragment has run.
   */
  public WordFragment getFragment() { return mFragment; }

  public abstract void setActivityModel(MainViewModel ActivityModel);

  public MainViewModel getActivityModel() { return mActivityModel; }

  /**
   * Reports every id as unknown, and FragmentWordBindingImpl does not override this. Passing the
   * fragment or activity model by id therefore has no effect, so callers use the typed setters.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
