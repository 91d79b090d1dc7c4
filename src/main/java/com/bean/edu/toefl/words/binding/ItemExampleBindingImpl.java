/*
 * Applies the sentence and the language to an example row on rebind, each tracked by its own dirty
 * bit so that a change to one leaves the other view alone. setWord and setLang, called directly or
 * through setVariable by BR id, store the value, set their bit and request a rebind.
 * executeBindings then consumes the bits and updates only the views they cover.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;

/**
 * Binds one example row. The translate button shows only when the definition language is not
 * English ("en"), as the definition page gives English examples only a speak link.
 */
public class ItemExampleBindingImpl extends ItemExampleBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The speak button is found by this id and stored at index 3, the slot the constructor casts
    // to itemExampleBtnSpeak; indexes 0 to 2 hold the root, the text and the translate button.
    sViewsWithIds.put(R.id.item_example_btn_speak, 3);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public ItemExampleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots, matching indexes 0 to 3 read back in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.itemExampleBtnTrans.setTag(null);
    this.itemExampleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for word and lang, so the caller learns whether this layout took the
    // variable; a value that is not a String fails at the cast with a ClassCastException.
    if (BR.word == variableId) {
      setWord((String) variable);
    } else if (BR.lang == variableId) {
      setLang((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setWord(String word) {
    this.mWord = word;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.word);
    super.requestRebind();
  }

  @Override
  public void setLang(String lang) {
    this.mLang = lang;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.lang);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 is the word bit (0x1) or the full-rebind bit (0x4), so a language change alone leaves
    // the sentence text untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.itemExampleText, this.mWord);
    }
    // 0x6 is the lang bit (0x2) or full rebind. Example: lang "de" or null gives VISIBLE, and "en"
    // gives GONE, which also frees the button's space in the row.
    if ((dirtyFlags & 0x6L) != 0) {
      // read lang.equals("en") ? View.GONE : View.VISIBLE
      this.itemExampleBtnTrans.setVisibility("en".equals(this.mLang) ? View.GONE : View.VISIBLE);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both the 0x5 and 0x6 masks, so a full rebind refreshes both the text and
        // the translate button.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
