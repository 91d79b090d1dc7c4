package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.ui.fragment.translate.TranslateFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
  public final ImageButton leftButton;

  public final EditText input;

  public final FloatingActionButton fab;

  public final ImageButton rightButton;

  protected TranslateFragment mViewModel;

  protected String mText;

  protected FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton searchBtnVoice, ImageButton btnMic, CardView searchBar, EditText input,
      FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    // Constructor names differ from the fields: searchBtnVoice is exposed as leftButton and btnMic
    // as rightButton. The expected order is searchBtnVoice, btnMic, searchBar, input, fab.
    this.leftButton = searchBtnVoice;
    this.rightButton = btnMic;
    this.input = input;
    this.fab = fab;
  }

  public abstract void setViewModel(TranslateFragment viewModel);
}
