/*
 * Declares the three views and the view-model slot that FragmentDailyBindingImpl fills in. The
 * constructor takes the views already found in the inflated layout and passes the count of
 * observed fields to ViewDataBinding. setVm is left to the subclass, which stores mVm and
 * schedules a rebind.
 */
package com.bean.edu.toefl.words.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Base binding for fragment_daily: the calendar, its month/week arrow and the reminder list, bound
 * to the MainViewModel in vm.
 */
public abstract class FragmentDailyBinding extends ViewDataBinding {
  public final MaterialCalendarView dailyCalendar;

  public final ImageView imgArrow;

  public final RecyclerView rvRemind;

  /**
   * Written only through setVm; getVm returns the last value set, or null before any.
   */
  protected MainViewModel mVm;

  protected FragmentDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView dailyCalendar, ImageView imgArrow, RecyclerView rvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyCalendar = dailyCalendar;
    this.imgArrow = imgArrow;
    this.rvRemind = rvRemind;
  }

  public abstract void setVm(MainViewModel vm);

  public MainViewModel getVm() {
    return mVm;
  }
}
