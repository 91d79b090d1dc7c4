/*
 * ActivityWordBindingImpl fills this class. It maps the inflated layout into an array, passes the
 * entries to the protected constructor in a fixed order, and keeps its own references to views
 * stored nowhere here. Its setHandler and setListType mark dirty bits and request a rebind, and
 * its binding passes read the two protected variables below.
 */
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

  public final ImageButton prevButton;

  public final ImageButton nextButton;

  /**
   * Visible only while listType is ListType.TYPE_ERROR; any other value, null included, hides it.
   */
  public final ImageButton filterButton;

  public final ImageButton noteButton;

  public final ImageButton speakButton;

  /**
   * Edits flow back onto the current word's note through the subclass's text watcher.
   */
  public final ActionEditText noteInput;

  public final ImageView wordImage;

  /**
   * This is a nested binding for an included layout, not a plain view.
   */
  public final ProgressBinding progressBinding;

  /**
   * The subclass fills this from word.getMType().
   */
  public final TextView phoneticText;

  public final Banner adBanner;

  public final WebView webView;

  /**
   * Enabled only while the record or rewrite drill runs; what is typed is written to
   * handler.input.
   */
  public final EditText wordInput;

  /**
   * The subclass fills this from word.getSpeak().
   */
  public final TextView typeText;

  public final NestedScrollView scrollView;

  public final ChipGroup chipGroup;

  public final ConstraintLayout contentLayout;

  /**
   * Receives the current word's sentence list through the adapterData binding.
   */
  public final RecyclerView recyclerView;

  /**
   * Null until setHandler runs. With no handler, the subclass binds null texts and disables the
   * word field.
   */
  protected WordViewModel handler;

  /**
   * Read only when the listType bit or the full-rebind bit is set, so changing it never touches
   * the word views.
   */
  protected ListType listType;

  /**
   * Argument order must match the order the implementing class passes from its mapped view array.
   * Swapping two arguments of the same type still compiles but wires the wrong view to a field.
   */
  protected ActivityWordBinding(Object bindingComponent, View root, int localFieldCount,
      FloatingActionButton fab, CardView firstCard, CardView secondCard, ImageButton prevButton,
      ImageButton nextButton, ImageButton filterButton, ImageButton noteButton,
      ImageButton speakButton, ImageButton clearButton, ImageButton recordButton,
      ImageButton hideButton, ImageButton rewriteButton, ImageButton reportButton,
      ActionEditText noteInput, ImageView wordImage,
      ProgressBinding progressBinding, TextView phoneticText, Banner adBanner, WebView webView,
      EditText wordInput, TextView typeText, View appBar, View divider,
      ConstraintLayout actionLayout, NestedScrollView scrollView, ChipGroup chipGroup,
      ConstraintLayout contentLayout, RecyclerView recyclerView) {
    // localFieldCount is the number of observable fields the subclass tracks. The base class sizes
    // its listener registrations from it.
    super(bindingComponent, root, localFieldCount);
    // Only twenty views are kept. clearButton, recordButton, hideButton, rewriteButton,
    // reportButton, appBar, divider and actionLayout are taken but not stored here; the subclass
    // keeps clearButton and hideButton itself.
    this.fab = fab;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.filterButton = filterButton;
    this.noteButton = noteButton;
    this.speakButton = speakButton;
    this.noteInput = noteInput;
    this.wordImage = wordImage;
    this.progressBinding = progressBinding;
    this.phoneticText = phoneticText;
    this.adBanner = adBanner;
    this.webView = webView;
    this.wordInput = wordInput;
    this.typeText = typeText;
    this.scrollView = scrollView;
    this.chipGroup = chipGroup;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * A new handler is a new source for all five observed values, so the subclass re-reads and
   * re-registers them on its next pass.
   */
  public abstract void setHandler(WordViewModel handler);

  /**
   * Together with setHandler, this is one of the two variables the layout's expressions can read.
   */
  public abstract void setListType(ListType listType);
}
