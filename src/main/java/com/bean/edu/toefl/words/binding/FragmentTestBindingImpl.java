/*
 * Connects the practice setup screen to a TestFragment. Thirteen fixed click delegates, each
 * carrying a source id, route question-type, count and practice-mode taps into onCallbackClick,
 * which forwards them to the fragment read at that moment. The go button instead gets a reusable
 * GoClickListener. setFragment and setKind set dirty bits and queue a rebind. executeBindings
 * takes those bits, sets group visibility from kind, re-points the go listener, and attaches the
 * fixed delegates only on a full rebind.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.generated.callback.ClickDelegate;
import com.bean.edu.toefl.words.models.enums.KindType;
import com.bean.edu.toefl.words.models.enums.NumType;
import com.bean.edu.toefl.words.models.enums.PracticeType;
import com.bean.edu.toefl.words.models.enums.QuestionType;
import com.bean.edu.toefl.words.test.fragment.TestFragment;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;

/**
 * Binds the test setup screen. The question-type, count and practice buttons call into the bound
 * TestFragment, and kind decides whether senGroup or vocaGroup is shown.
 */
public class FragmentTestBindingImpl extends FragmentTestBinding implements ClickDelegate.ClickHandler {
  /**
   * Null: the layout includes no other layouts.
   */
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views listed here are found by id, not by binding tag. The number is the view's slot in the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    // The constructor casts slot 17 to numberGroup and slot 18 to modeGroup.
    sViewsWithIds.put(R.id.frag_test_group_number, 17);
    sViewsWithIds.put(R.id.frag_test_group_mode, 18);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  private GoClickListener mGoClickListener;
  // listeners
  private final View.OnClickListener speakListener;
  private final View.OnClickListener exerciseListener;
  private final View.OnClickListener soundListener;
  private final View.OnClickListener listenListener;
  private final View.OnClickListener quizListener;
  private final View.OnClickListener testListener;
  private final View.OnClickListener arrangeListener;
  private final View.OnClickListener writeListener;
  private final View.OnClickListener twentyListener;
  private final View.OnClickListener tenListener;
  private final View.OnClickListener puzzleListener;
  private final View.OnClickListener thirtyListener;
  private final View.OnClickListener rewriteListener;

  /**
   * Bits: 0x1 kind, 0x4 fragment, 0x8 full rebind. Starts at all ones until the constructor's
   * invalidateAll assigns 0x8, and is only touched under this instance's lock.
   */
  private long mDirtyFlags = -1L;
  public FragmentTestBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 19 slots. Slot 0 is the root layout, slots 1 to 16 are the tagged views, and slots
    // 17 and 18 are the toggle groups found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast slot must match its parameter position in the super constructor. Example: slot 11
   * becomes tenButton, 16 goButton, 1 vocaGroup and 6 senGroup. A wrong index throws
   * ClassCastException or wires the wrong button.
   */
  private FragmentTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so this binding observes no fields and onFieldChange never marks
    // anything dirty.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[3]
        , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[18]
        , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[17]
        , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
        , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
        );
    // Clears the tag the layout used to locate each view during mapBindings.
    this.tenButton.setTag(null);
    this.twentyButton.setTag(null);
    this.thirtyButton.setTag(null);
    this.arrangeButton.setTag(null);
    this.goButton.setTag(null);
    this.listenButton.setTag(null);
    this.exerciseButton.setTag(null);
    this.puzzleButton.setTag(null);
    this.quizButton.setTag(null);
    this.rewriteButton.setTag(null);
    this.soundButton.setTag(null);
    this.speakButton.setTag(null);
    this.testButton.setTag(null);
    this.writeButton.setTag(null);
    this.senGroup.setTag(null);
    this.vocaGroup.setTag(null);
    // Slot 0 is the root ConstraintLayout, which has no field in FragmentTestBinding.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    speakListener = new ClickDelegate(this, 4);
    // These delegates are built once and never replaced, which is why attaching them on the full
    // rebind is enough. Each id must equal the case that handles the button. Example: exercise
    // uses 12, which calls onClickPractice with TYPE_EXERCISE.
    exerciseListener = new ClickDelegate(this, 12);
    soundListener = new ClickDelegate(this, 8);
    listenListener = new ClickDelegate(this, 5);
    quizListener = new ClickDelegate(this, 1);
    testListener = new ClickDelegate(this, 13);
    arrangeListener = new ClickDelegate(this, 6);
    writeListener = new ClickDelegate(this, 2);
    twentyListener = new ClickDelegate(this, 10);
    tenListener = new ClickDelegate(this, 9);
    puzzleListener = new ClickDelegate(this, 3);
    thirtyListener = new ClickDelegate(this, 11);
    rewriteListener = new ClickDelegate(this, 7);
    // Sets bit 0x8, so the first pass attaches all the fixed click listeners.
    invalidateAll();
  }

  @Override
  public void setMainData(MainViewModel mainData) {
  }

  /**
   * Bit 0x4 rebinds only the go button's listener. The other buttons read this.fragment when
   * clicked.
   */
  @Override
  public void setFragment(TestFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  /**
   * Bit 0x1 drives only the visibility of the two groups.
   */
  @Override
  public void setKind(KindType kind) {
    this.kind = kind;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public final void onCallbackClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
    // Every case reads this.fragment afresh, so a click made after setFragment goes to the new
    // fragment.
    case 1: {
      // localize variables for thread safety
      TestFragment fragment = this.fragment;
      // The null check and the call use the same local reference, even if setFragment runs on
      // another thread in between.
      if (fragment != null) {
        fragment.onClickQuestion(callbackArg_0, QuestionType.TYPE_QUIZ);
      }
      break;
    }
    case 2: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickQuestion(callbackArg_0, QuestionType.TYPE_WRITE);
      }
      break;
    }
    case 3: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickQuestion(callbackArg_0, QuestionType.TYPE_PUZZLE);
      }
      break;
    }
    case 4: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickQuestion(callbackArg_0, QuestionType.TYPE_SPEAK);
      }
      break;
    }
    case 5: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickQuestion(callbackArg_0, QuestionType.TYPE_LISTEN);
      }
      break;
    }
    case 6: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickQuestion(callbackArg_0, QuestionType.TYPE_ARRANGE);
      }
      break;
    }
    case 7: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickQuestion(callbackArg_0, QuestionType.TYPE_REWRITE);
      }
      break;
    }
    case 8: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickQuestion(callbackArg_0, QuestionType.TYPE_SOUND);
      }
      break;
    }
    case 9: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickNum(callbackArg_0, NumType.TYPE_10);
      }
      break;
    }
    case 10: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickNum(callbackArg_0, NumType.TYPE_20);
      }
      break;
    }
    case 11: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickNum(callbackArg_0, NumType.TYPE_30);
      }
      break;
    }
    case 12: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickPractice(callbackArg_0, PracticeType.TYPE_EXERCISE);
      }
      break;
    }
    case 13: {
      TestFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickPractice(callbackArg_0, PracticeType.TYPE_TEST);
      }
      break;
    }
    default:
      break;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setter that runs during this pass then
    // sets bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field kind
    KindType kind = this.kind;
    // This holds vocaGroup's visibility; the one with the 1 suffix holds senGroup's.
    int kindViewVISIBLEViewGONE = 0;
    int kindViewVISIBLEViewGONE1 = 0;
    boolean kindTYPEVOCA = false;
    boolean kindTYPESEN = false;
    // field fragment
    TestFragment fragment = this.fragment;
    // A null kind, or any value other than TYPE_VOCA and TYPE_SEN, hides both groups.
    if ((dirtyFlags & 0x9L) != 0) {
      kindTYPEVOCA = (kind) == (KindType.TYPE_VOCA);
      kindTYPESEN = (kind) == (KindType.TYPE_SEN);
      if((dirtyFlags & 0x9L) != 0) {
        if(kindTYPEVOCA) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(kindTYPESEN) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
        // Example: with kind TYPE_SEN, senGroup is VISIBLE and vocaGroup is GONE.
        kindViewVISIBLEViewGONE = ((kindTYPEVOCA) ? (View.VISIBLE) : (View.GONE));
        kindViewVISIBLEViewGONE1 = ((kindTYPESEN) ? (View.VISIBLE) : (View.GONE));
    }
    GoClickListener fragmentOnClickGo = null;

    // The single GoClickListener instance is reused across passes and only re-pointed at the
    // current fragment.
    if ((dirtyFlags & 0xCL) != 0) {

      // setValue returns the listener itself for a non-null fragment, and that return value is
      // what goButton receives below.
      if (fragment != null) {
        // read fragment::onClickGo
        fragmentOnClickGo = (((mGoClickListener == null) ? (mGoClickListener = new GoClickListener()) : mGoClickListener).setValue(fragment));
      }
    }
    // Only full invalidation reattaches these listeners. The delegates never change, so attaching
    // them once is enough.
    if ((dirtyFlags & 0x8L) != 0) {
      this.tenButton.setOnClickListener(this.tenListener);
      this.twentyButton.setOnClickListener(this.twentyListener);
      this.thirtyButton.setOnClickListener(this.thirtyListener);
      this.arrangeButton.setOnClickListener(this.arrangeListener);
      this.listenButton.setOnClickListener(this.listenListener);
      this.exerciseButton.setOnClickListener(this.exerciseListener);
      this.puzzleButton.setOnClickListener(this.puzzleListener);
      this.quizButton.setOnClickListener(this.quizListener);
      this.rewriteButton.setOnClickListener(this.rewriteListener);
      this.soundButton.setOnClickListener(this.soundListener);
      this.speakButton.setOnClickListener(this.speakListener);
      this.testButton.setOnClickListener(this.testListener);
      this.writeButton.setOnClickListener(this.writeListener);
    }
    // If fragment is null, fragmentOnClickGo stays null and the go button loses its listener.
    if ((dirtyFlags & 0xCL) != 0) {
      // 0xC means fragment or full rebind. A later setFragment with a fragment reattaches the same
      // GoClickListener, now pointing at that fragment.
      this.goButton.setOnClickListener(fragmentOnClickGo);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Uses the same 0x9 mask as the block that computed both ints, so their defaults are never
      // applied. Example: kind TYPE_VOCA shows vocaGroup and hides senGroup.
      this.senGroup.setVisibility(kindViewVISIBLEViewGONE1);
      this.vocaGroup.setVisibility(kindViewVISIBLEViewGONE);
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
    // Assigns the flags rather than OR-ing them: full invalidation covers every other bit.
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  // forwards clicks on the go button to the bound fragment
  public static class GoClickListener implements View.OnClickListener {
    /**
     * One field serves every fragment this binding sees; each setValue replaces it.
     */
    private TestFragment value;
    /**
     * Stores the fragment even when it is null, and in that case returns null so the caller
     * attaches no listener.
     */
    public GoClickListener setValue(TestFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Installed only after setValue got a non-null fragment, so value is set whenever this
      // listener is attached.
      this.value.onClickGo(arg0);
    }
}
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }
}
