/*
 * Stores an Alphabet, records the change in a dirty bit, and on the next rebind writes its letter
 * into the root TextView. setAlphabet and invalidateAll only set bits and schedule a rebind.
 * executeBindings takes and clears the bits under the lock before it touches the view, so several
 * calls before one frame cost a single text update.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.toefl.words.models.Alphabet;

/**
 * Binds one letter of the alphabet index: the root TextView shows alphabet.letter.
 */
public class ItemAlphabetBindingImpl extends ItemAlphabetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag bits: 0x1 alphabet, 0x2 full rebind
  private long mDirtyFlags = -1L;

  public ItemAlphabetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 1 gives a one-entry array whose index 0 is the root itself, the TextView the
    // private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemAlphabetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.letterText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, which falls inside executeBindings' 0x3 mask, so the first pass writes the
    // text even if setAlphabet is never called.
    invalidateAll();
  }

  @Override
  public void setAlphabet(Alphabet alphabet) {
    this.mAlphabet = alphabet;
    // ORed under the lock because executeBindings reads and resets the same field under that lock,
    // and neither may lose the other's bit.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.alphabet);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Alphabet alphabet = mAlphabet;
    String alphabetLetter = null;
    // 0x3 covers a new alphabet (0x1) or a full rebind (0x2); with a null alphabet the letter
    // stays null and the view's text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (alphabet != null) {
        alphabetLetter = alphabet.getLetter();
      }
      TextViewBindingAdapter.setText(this.letterText, alphabetLetter);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
