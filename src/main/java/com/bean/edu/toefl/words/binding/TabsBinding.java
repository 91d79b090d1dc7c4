/*
 * Base binding that holds a screen's ViewPager and TabLayout for subclasses and callers.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  // UI Component variables (generated using Data Binding)
  public final ViewPager mPager;
  public final TabLayout mTabLayout;

  protected TabsBinding(Object bindingComponent, View view, int localFieldCount, ViewPager pager, TabLayout tabLayout) {
    super(bindingComponent, view, localFieldCount);

    // Init UI components
    this.mPager = pager;
    this.mTabLayout = tabLayout;
  }

  /**
   * Accepts no layout variables: every id returns false, so nothing is bound through the generic
   * setter.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
