/*
 * Declares the findings list and the two variables that FragmentGrammarBindingImpl binds against.
 * Both setters are left to the subclass, which stores the value, sets a dirty bit and requests a
 * rebind. The getters return the last value stored, or null before any.
 */
package com.bean.edu.toefl.words.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.toefl.words.grammar.GrammarFragment;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;

/**
 * Abstract half of the grammar page's binding: the findings list, the shared MainViewModel (input
 * text, findings, loading) and the fragment that takes the button clicks.
 */
public abstract class FragmentGrammarBinding extends ViewDataBinding {
  public final RecyclerView list;

  protected MainViewModel mViewModel;

  /**
   * Clicks on check and clear reach it only when it is set; while it is null they are dropped.
   */
  protected GrammarFragment mFragment;

  protected FragmentGrammarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable GrammarFragment fragment);

  @Nullable
  public GrammarFragment getFragment() {
    return mFragment;
  }
}
