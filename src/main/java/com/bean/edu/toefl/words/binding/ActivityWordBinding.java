package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.toefl.words.models.enums.ListType;
import com.bean.edu.toefl.words.ui.activity.word.WordViewModel;
import com.bean.edu.toefl.words.ui.custom.ActionEditText;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Binding for the word screen. It exposes the views that screen code uses directly, plus two
 * variables: the WordViewModel handler and the ListType.
 */
public abstract class ActivityWordBinding extends ViewDataBinding {

  public final FloatingActionButton fab;

  public final CardView firstCard;

  public final CardView secondCard;

  public final ImageButton backButton;

  public final ImageButton moreButton;

  public final ImageButton filterButton;

  public final ImageButton sortButton;

  public final ImageButton speakButton;

  public final ActionEditText searchInput;

  public final ImageView emptyIcon;

  /**
   * This is a nested binding for an included layout, not a plain view.
   */
  public final ProgressBinding toolbarLayout;

  public final TextView titleView;

  public final Banner adBanner;

  public final WebView webView;

  public final EditText wordInput;

  public final TextView emptyText;

  public final NestedScrollView scrollView;

  public final ChipGroup chipGroup;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  protected WordViewModel handler;

  protected ListType listType;

  /**
   * Argument order must match the order the implementing class passes from its mapped view array.
   * Swapping two arguments of the same type still compiles but wires the wrong view to a field.
   */
  protected ActivityWordBinding(Object bindingComponent, View root, int localFieldCount,
      FloatingActionButton fab, CardView firstCard, CardView secondCard, ImageButton backButton,
      ImageButton moreButton, ImageButton filterButton, ImageButton sortButton,
      ImageButton speakButton, ImageButton view, ImageButton view2, ImageButton view3,
      ImageButton view4, ImageButton view5, ActionEditText searchInput, ImageView emptyIcon,
      ProgressBinding toolbarLayout, TextView titleView, Banner adBanner, WebView webView,
      EditText wordInput, TextView emptyText, View appBar, View view6,
      ConstraintLayout actionLayout, NestedScrollView scrollView, ChipGroup chipGroup,
      ConstraintLayout contentLayout, RecyclerView recyclerView) {
    // localFieldCount is the number of observable fields the subclass tracks. The base class sizes
    // its listener registrations from it.
    super(bindingComponent, root, localFieldCount);
    this.fab = fab;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.speakButton = speakButton;
    this.searchInput = searchInput;
    this.emptyIcon = emptyIcon;
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
    this.adBanner = adBanner;
    this.webView = webView;
    this.wordInput = wordInput;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.chipGroup = chipGroup;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setHandler(WordViewModel handler);

  /**
   * Together with setHandler, this is one of the two variables the layout's expressions can read.
   */
  public abstract void setListType(ListType listType);
}
