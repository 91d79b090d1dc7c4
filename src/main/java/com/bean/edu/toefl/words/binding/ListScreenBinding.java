/*
 * Provides a data-binding base class for a list screen. The constructor passes the root and local
 * field count to ViewDataBinding, then stores the back button, the included ProgressBinding, the
 * RecyclerView and the percent text as public final fields. Subclasses implement setMainViewModel
 * and setPresenter to fill the protected model fields.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.toefl.words.ui.dialog.language.LanguageDialog;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;

/**
 * Base binding for a list screen with a back button, percent text, list and included progress
 * layout. Subclasses supply the two model setters.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
  public final Button backButton;

  public final ProgressBinding progressBinding;

  public final RecyclerView list;

  public final TextView percentText;

  /**
   * Holds the screen's view model once a subclass's setMainViewModel assigns it.
   */
  protected MainViewModel mainViewModel;

  /**
   * Holds a LanguageDialog under the name presenter; it is filled by the subclass's setPresenter.
   */
  protected LanguageDialog presenter;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, ProgressBinding progressBinding, RecyclerView list, TextView percentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBinding = progressBinding;
    this.list = list;
    this.percentText = percentText;
  }

  public abstract void setMainViewModel(MainViewModel mainViewModel);

  public abstract void setPresenter(LanguageDialog presenter);

  /**
   * Returns false for every variable id, so this class binds nothing by id and models arrive only
   * through the typed setters.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
