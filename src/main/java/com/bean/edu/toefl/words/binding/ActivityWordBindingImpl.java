/*
 * Maps the inflated activity_word layout into a 29-slot view array and hands the entries to
 * ActivityWordBinding. It keeps a long of dirty bits raised by the two setters, the five observed
 * model values and invalidateAll. executeBindings takes and clears those bits, re-reads
 * handler.input, word, recordFlag, rewriteFlag and isLoading, re-registers them in slots 0 to 4,
 * and updates only the view groups whose mask overlaps the bits. Two text watchers carry edits
 * back into handler.input and the current word's note. The included progress binding shares the
 * lifecycle owner and runs at the end of every pass.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.models.enums.ListType;
import com.bean.edu.toefl.words.repository.local.db.entity.Word;
import com.bean.edu.toefl.words.ui.activity.word.WordViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Binds the word screen (activity_word) to WordViewModel: the word's texts, picture, note and
 * examples, the input of the record / rewrite drills checked against the word, the mark colour,
 * and the remove-error button, which shows only for the error list.
 */
public class ActivityWordBindingImpl extends ActivityWordBinding {
  /**
   * Twenty-nine slots: index 0 is the root, 1 to 11 are the views this class binds, 12 is the
   * included progress layout, and 13 to 28 are the views found by id.
   */
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The root at index 0 includes layout_progress; its binding sits in slot 12.
    sIncludes = new IncludedLayouts(29);
    sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {12}, new int[] {R.layout.layout_progress});
    // Maps each id to its slot in the view array; none of these views is updated in
    // executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_first_card, 13);
    sViewsWithIds.put(R.id.detail_second_card, 14);
    sViewsWithIds.put(R.id.detail_btn_prev, 15);
    sViewsWithIds.put(R.id.detail_btn_next, 16);
    sViewsWithIds.put(R.id.detail_btn_note, 17);
    sViewsWithIds.put(R.id.detail_btn_speak, 18);
    sViewsWithIds.put(R.id.detail_btn_record, 19);
    sViewsWithIds.put(R.id.detail_btn_rewrite, 20);
    sViewsWithIds.put(R.id.detail_btn_report, 21);
    sViewsWithIds.put(R.id.detail_web, 22);
    sViewsWithIds.put(R.id.detail_appbar, 23);
    sViewsWithIds.put(R.id.detail_divider, 24);
    sViewsWithIds.put(R.id.detail_action_layout, 25);
    sViewsWithIds.put(R.id.detail_scroll, 26);
    sViewsWithIds.put(R.id.detail_chips, 27);
    sViewsWithIds.put(R.id.detail_content, 28);
  }
  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  /**
   * Kept here because ActivityWordBinding takes these two buttons but stores neither;
   * executeBindings sets their visibility.
   */
  private final android.widget.ImageButton clearButton;
  private final android.widget.ImageButton hideButton;

  // Two-way: what is typed in the word field goes to handler.input, the note to the word's note.
  private final InverseBindingListener wordInputTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each edit of wordInput. With no handler yet, the text stays in the view but
      // reaches no model.
      String text = TextViewBindingAdapter.getTextString(wordInput);
      WordViewModel handler = ActivityWordBindingImpl.this.handler;
      if (handler != null) {
        handler.getInput().set(text);
      }
    }
  };
  private final InverseBindingListener noteInputTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The note is written onto the Word held as handler.word's current value; with no handler or
      // no word loaded, the edit reaches no model.
      String text = TextViewBindingAdapter.getTextString(noteInput);
      WordViewModel handler = ActivityWordBindingImpl.this.handler;
      Word word = handler == null ? null : handler.getWord().getValue();
      if (word != null) {
        word.setNote(text);
      }
    }
  };

  /**
   * Bits: 0x1 input, 0x2 word, 0x4 recordFlag, 0x8 rewriteFlag, 0x10 isLoading, 0x20 handler, 0x40
   * listType, 0x80 full rebind. The -1 start is replaced by invalidateAll at the end of the
   * constructor.
   */
  private long mDirtyFlags = -1L;
  public ActivityWordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 29 sizes the view array to match the 29 slots given to sIncludes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 5: input, word, recordFlag, rewriteFlag and isLoading.
    super(bindingComponent, root, 5
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[18]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.ImageButton) bindings[21]
        , (com.bean.edu.toefl.words.ui.custom.ActionEditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (ProgressBinding) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (com.startapp.sdk.ads.banner.Banner) bindings[8]
        , (android.webkit.WebView) bindings[22]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.core.widget.NestedScrollView) bindings[26]
        , (com.google.android.material.chip.ChipGroup) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
    // Tags on the root and on the bound views are cleared once the views are mapped.
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clearButton = (android.widget.ImageButton) bindings[3];
    this.clearButton.setTag(null);
    this.hideButton = (android.widget.ImageButton) bindings[4];
    this.hideButton.setTag(null);
    this.fab.setTag(null);
    this.filterButton.setTag(null);
    this.noteInput.setTag(null);
    this.wordImage.setTag(null);
    this.phoneticText.setTag(null);
    this.adBanner.setTag(null);
    this.wordInput.setTag(null);
    this.typeText.setTag(null);
    this.recyclerView.setTag(null);
    // Registers the included progress binding as a child of this one.
    setContainedBinding(this.progressBinding);
    // Records this binding on the root view, so a lookup of the binding from that view returns
    // this object.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * LiveData registrations observe only once an owner is set, so the included progress binding is
   * given the same owner.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.progressBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Returns false for any id other than this layout's two variables, so the caller knows the value
   * was not taken.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.handler == variableId) {
      setHandler((WordViewModel) variable);
    } else if (BR.listType == variableId) {
      setListType((ListType) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setHandler(WordViewModel handler) {
    // 0x20 is in every mask except 0x80 and 0xc0, so a new handler re-reads and re-registers all
    // five observed values and refreshes every word-driven view.
    this.handler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setListType(ListType listType) {
    // 0x40 sits only in mask 0xc0, so a new listType updates the filter button alone.
    this.listType = listType;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.listType);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Bits are read and cleared under the lock, so a change arriving mid-pass raises fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WordViewModel handler = this.handler;
    String input = null;
    Word word = null;
    boolean recording = false;
    boolean rewriting = false;
    Boolean loading = null;
    // 0xbf is every bit except 0x40, so anything but a listType change re-reads the five values.
    // Registering null for a missing handler drops the observers on an earlier handler's values.
    if ((dirtyFlags & 0xbfL) != 0) {
      // read handler.input, handler.word, handler.recordFlag, handler.rewriteFlag, handler.isLoading
      ObservableField<String> handlerInput = handler == null ? null : handler.getInput();
      LiveData<Word> handlerWord = handler == null ? null : handler.getWord();
      MutableLiveData<Boolean> handlerRecordFlag = handler == null ? null : handler.getRecordFlag();
      MutableLiveData<Boolean> handlerRewriteFlag = handler == null ? null : handler.getRewriteFlag();
      MutableLiveData<Boolean> handlerLoading = handler == null ? null : handler.isLoading();
      // These slot numbers are the localFieldId values that onFieldChange later receives.
      updateRegistration(0, handlerInput);
      updateLiveDataRegistration(1, handlerWord);
      updateLiveDataRegistration(2, handlerRecordFlag);
      updateLiveDataRegistration(3, handlerRewriteFlag);
      updateLiveDataRegistration(4, handlerLoading);
      input = handlerInput == null ? null : handlerInput.get();
      word = handlerWord == null ? null : handlerWord.getValue();
      // A flag whose value is null counts as false.
      recording = handlerRecordFlag != null && ViewDataBinding.safeUnbox(handlerRecordFlag.getValue());
      rewriting = handlerRewriteFlag != null && ViewDataBinding.safeUnbox(handlerRewriteFlag.getValue());
      loading = handlerLoading == null ? null : handlerLoading.getValue();
    }
    // 0xa2 covers word, handler and full rebind. For example, a new Word in handler.word raises
    // 0x2 and lands here.
    if ((dirtyFlags & 0xa2L) != 0) {
      TextViewBindingAdapter.setText(this.phoneticText, word == null ? null : word.getMType());
      TextViewBindingAdapter.setText(this.typeText, word == null ? null : word.getSpeak());
      TextViewBindingAdapter.setText(this.noteInput, word == null ? null : word.getNote());
      // Yellow marks a favourite, white a word that is not.
      ViewBindings.customTintColor(this.fab, word != null && word.isFav() == 1 ? R.color.yellow : R.color.white);
      ViewBindings.setAdapterData(this.recyclerView, word == null ? null : word.getSentence());
      // With no word, the picture and its content description keep what the last word set, while
      // the texts and sentence list are cleared and the tint turns white.
      if (word != null) {
        // The picture's content description carries the word id, which a failed load records.
        this.wordImage.setContentDescription(String.valueOf(word.getWordId()));
        // handler is non-null here, because word was read from it.
        ViewBindings.loadImage(this.wordImage, handler.imageOf(word));
      }
    }
    // TextViewBindingAdapter.setText skips text equal to what the view already shows, so echoing
    // typed text back through handler.input neither loops nor moves the cursor.
    if ((dirtyFlags & 0xa1L) != 0) {
      TextViewBindingAdapter.setText(this.wordInput, input);
    }
    // For example, recording true and rewriting false enables the word field, shows hide and keeps
    // clear gone; both false disables the field and hides both buttons.
    if ((dirtyFlags & 0xacL) != 0) {
      // The word field takes input only while a drill runs; the hide button ends either drill.
      this.wordInput.setEnabled(recording || rewriting);
      this.hideButton.setVisibility(recording || rewriting ? View.VISIBLE : View.GONE);
      this.clearButton.setVisibility(rewriting ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xafL) != 0) {
      // What was said or typed against the word: grey while it matches, red once it does not.
      ViewBindings.setAnswerBackground(this.wordInput, input, word == null ? null : word.getWord());
    }
    // loading may be null and is handed to the included binding unchanged.
    if ((dirtyFlags & 0xb0L) != 0) {
      this.progressBinding.setLoading(loading);
    }
    // A null listType also hides the button.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.filterButton.setVisibility(this.listType == ListType.TYPE_ERROR ? View.VISIBLE : View.GONE);
    }
    // 0x80 comes only from invalidateAll, so the ad visibility and both text watchers are set on
    // full rebinds alone. The watcher objects never change, so that attachment serves every later
    // handler and word.
    if ((dirtyFlags & 0x80L) != 0) {
      ViewBindings.setAdVisibility(this.adBanner, null);
      TextViewBindingAdapter.setTextWatcher(this.wordInput, null, null, null, wordInputTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputTextAttrChanged);
    }
    // Runs the included binding's pending work in the same pass.
    ViewDataBinding.executeBindingsOn(this.progressBinding);
  }
  /**
   * Pending if this binding or the included progress binding still has unapplied bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because 0x80 lies in every mask: the next pass
        // refreshes all views and reattaches the watchers.
        mDirtyFlags = 0x80L;
    }
    progressBinding.invalidateAll();
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object notifications (BR._all) from slots 0 to 4 raise a bit; any other field id
    // or slot is ignored.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
      return false;
    }
    // Slots 0 to 4 map to flags 0x1 to 0x10: input, word, recordFlag, rewriteFlag, isLoading.
    synchronized(this) {
      // For example, a change in slot 2 (recordFlag) gives 1 << 2 = 0x4. Masks 0xbf, 0xac and 0xaf
      // pick that bit up, while 0xa2, 0xa1 and 0xb0 do not.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }
}
