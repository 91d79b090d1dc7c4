/*
 * Provides a data-binding base class for the result screen. The constructor passes the root and
 * local field count to ViewDataBinding, then keeps the circular progress view, the included
 * ProgressBinding, the result list, the ad banner and the four count text views. A ResultViewModel
 * reaches the binding only through setPresenter, which subclasses implement.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import com.bean.edu.toefl.words.ui.activity.result.ResultViewModel;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base binding for the result screen: a circular progress view, count texts, a result
 * list, an ad banner and an included progress layout.
 */
public abstract class ResultBinding extends ViewDataBinding {
  public final CircleProgressView progressView;

  public final ProgressBinding progressBinding;

  public final RecyclerView list;

  public final Banner adBanner;

  public final TextView correctText;

  public final TextView wrongText;

  public final TextView totalText;

  public final TextView skipText;

  /**
   * Holds a ResultViewModel under the name presenter; it is filled by a subclass's setPresenter.
   */
  protected ResultViewModel presenter;

  /**
   * The parameters come in a different order from the fields, so each view must be matched to its
   * field by name, not by position.
   */
  protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, CardView summaryCard, CircleProgressView progressView,
      ProgressBinding progressBinding, RecyclerView list, Banner banner, TextView correctLabel,
      View divider, TextView correctText, TextView wrongText, TextView skipLabel, TextView totalText,
      TextView skipText, TextView wrongLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.progressBinding = progressBinding;
    this.list = list;
    // The banner parameter is stored in the field named adBanner.
    this.adBanner = banner;
    this.correctText = correctText;
    this.wrongText = wrongText;
    this.totalText = totalText;
    this.skipText = skipText;
  }

  public abstract void setPresenter(ResultViewModel presenter);

  /**
   * Returns false for any variable id, so the ResultViewModel has to be supplied through
   * setPresenter.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
