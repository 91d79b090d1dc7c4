/*
 * Holds the two views and two variables that DialogDailySelectionBindingImpl binds. The close
 * button and item list arrive through the constructor, and the subclass's setters store the
 * fragment and activity model before requesting a rebind.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.toefl.words.dialog.daily.DailySelectionDialogFragment;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;

/**
 * Base for the daily selection dialog, bound to a DailySelectionDialogFragment and a MainViewModel;
 * the setters are left to subclasses.
 */
public abstract class DialogDailySelectionBinding extends ViewDataBinding {
  /**
   * Supplies getSelectedDailies to the subclass; while it is null, the list gets null data.
   */
  protected MainViewModel mActivityModel;
  protected DailySelectionDialogFragment mFragment;
    public final ImageButton closeButton;
    public final RecyclerView itemList;

  /**
   * title is accepted but not kept; only closeButton and itemList are exposed.
   */
  protected DialogDailySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      RecyclerView itemList, TextView title) {
    // The subclass passes 1, for the one LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.itemList = itemList;
  }

  public abstract void setFragment(DailySelectionDialogFragment Fragment);

  public abstract void setActivityModel(MainViewModel ActivityModel);
}
