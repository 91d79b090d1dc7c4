/*
 * Abstract binding for a recommend layout, exposing the action button and web view and holding the
 * RecommendFragment that subclasses set through setItem; the constructor's extra View argument is
 * taken but kept in no field.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.ui.dialog.recommend.RecommendFragment;

public abstract class RecommendBinding extends ViewDataBinding {

  public final ImageButton actionButton;

  public final WebView webView;

  protected RecommendFragment item;

  protected RecommendBinding(Object bindingComponent, View root, int localFieldCount, ImageButton actionButton,
      WebView webView, View view) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.webView = webView;
  }

  public abstract void setItem(RecommendFragment item);
}
