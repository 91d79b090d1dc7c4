/*
 * Binds one Word and a show-meaning flag to a word card. Setters and observed changes set input
 * bits in mDirtyFlags (0x1 word, 0x2 showMean, 0x4 invalidateAll) and request a rebind.
 * executeBindings later consumes those bits and updates only the affected views, recording each
 * chosen conditional branch as 0x8/0x10, 0x20/0x40 or 0x80/0x100 during that pass.
 */
package com.bean.edu.toefl.words.binding;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.repository.local.db.entity.Word;
import com.bean.edu.toefl.words.utils.ViewBindings;

public class WordItemBinding extends ItemWordBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Registers the word_item_speak view as an id-only view at slot 6 of the seven-slot array that
    // mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.word_item_speak, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which still
   * reaches the word, flag and display blocks because their tests use the 0x5 and 0x7 masks.
   */
  private long mDirtyFlags = -1L;
  public WordItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageButton) bindings[6]
        );
    this.imageView.setTag(null);
    this.cardView.setTag(null);
    this.displayView.setTag(null);
    this.speakView.setTag(null);
    this.markButton.setTag(null);
    this.noteView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setShowMean(Boolean showMean) {
    this.showMean = showMean;
    synchronized(this) {
      // Only the displayed text depends on showMean, so this bit alone reaches the 0x7 blocks and
      // leaves the note, speak text and mark colour untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setWord(Word word) {
    // Registers the word as observable local field 0, so its later change notifications arrive in
    // onFieldChange case 0.
    updateRegistration(0, word);
    this.word = word;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.word);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock so that a setter running during binding sets fresh bits for
      // the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field showMean
    Boolean showMean = this.showMean;
    // field word
    Word word = this.word;

    int markButtonColorYellowColorGrey500 = 0;
    String wordNote = null;
    String displayViewAndroidStringWordMeanString = null;
    String displayViewAndroidStringWordWordString = null;
    String displayText = null;
    String wordSpeak = null;
    String wordWordIdString = null;
    int noteVisibility = 0;
    boolean showMeanBooleanValue = false;

    // Either input affects the displayed text; the chosen branch is recorded as 0x10 (meaning) or
    // 0x8 (word). For example, a null showMean unboxes to false and selects 0x8.
    if ((dirtyFlags & 0x7L) != 0) {
        // Boolean showMean.booleanValue()
        showMeanBooleanValue = ViewDataBinding.safeUnbox(showMean);
        if((dirtyFlags & 0x7L) != 0) {
          if(showMeanBooleanValue) {
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 0x8L;
          }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        long wordWordId = 0L;
        int wordFav = 0;
        // A null word leaves note and speak null, favourite 0 and id 0, so the note is hidden, the
        // mark tint is grey_500 and the content description becomes "0".
        if (word != null) {
          wordNote = word.getMNote();
          wordFav = word.isFav();
          wordWordId = word.getWordId();
          wordSpeak = word.getSpeak();
        }
        boolean wordNoteEmpty = TextUtils.isEmpty(wordNote);
        boolean wordFavor = wordFav == 1;
        wordWordIdString = String.valueOf(wordWordId);
        if((dirtyFlags & 0x5L) != 0) {
          if(wordNoteEmpty) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(wordFavor) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
        noteVisibility = wordNoteEmpty ? (View.GONE) : (View.VISIBLE);
        markButtonColorYellowColorGrey500 = ((wordFavor) ? (R.color.yellow) : (R.color.grey_500));
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // read word.showMean
        if ((dirtyFlags & 0x10L) != 0 && word != null) {
          displayViewAndroidStringWordMeanString = word.getShowMean();
        }
        // read word.word
        if ((dirtyFlags & 0x8L) != 0 && word != null) {
          displayViewAndroidStringWordWordString = word.getWord();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // read showMean ? word.showMean : word.word
        displayText = showMeanBooleanValue
            ? (displayViewAndroidStringWordMeanString)
            : (displayViewAndroidStringWordWordString);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
          this.imageView.setContentDescription(wordWordIdString);
      }
      TextViewBindingAdapter.setText(this.speakView, wordSpeak);
      ViewBindings.customTintColor(this.markButton, markButtonColorYellowColorGrey500);
      TextViewBindingAdapter.setText(this.noteView, wordNote);
      this.noteView.setVisibility(noteVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on any of the three input bits, including the initial 0x4 pass.
        TextViewBindingAdapter.setText(this.displayView, displayText);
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
        // Assigns rather than ORs, because the 0x4 bit alone reaches every computed block, so
        // earlier bits need not be kept.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWord((Word) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the word dirty and asks for a rebind; other property ids are ignored and
   * return false.
   */
  private boolean onChangeWord(Word word, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
