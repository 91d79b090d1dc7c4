/*
 * Drives the word-of-the-day screen from a WodViewModel. setViewModel or a LiveData change sets a
 * dirty bit and requestRebind schedules executeBindings, which copies the words into the
 * RecyclerView adapter and the loading flag into the included progress layout. The bits are 0x1
 * words changed, 0x2 loading changed, 0x4 new view model and 0x8 full rebind. setLifecycleOwner
 * and invalidateAll also reach the included layout.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.repository.local.db.entity.Word;
import com.bean.edu.toefl.words.ui.activity.wod.WodViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;

import java.util.List;

/**
 * Binds the Wod screen. The word list and the loading state come from LiveData on WodViewModel.
 */
public class WodBindingImpl extends WodBinding {
  /**
   * Five slots: 0 root, 1 RecyclerView, 2 banner, 3 included progress binding, 4 filter button.
   */
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The root layout at index 0 includes layout_progress, and that included binding sits in slot
    // 3.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {3}, new int[] {R.layout.layout_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.daily_btn_filter, 4);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private final ProgressBinding layoutProgress;

  /**
   * All bits are set, so the binding is pending from creation; the constructor's invalidateAll
   * then narrows this to 0x8.
   */
  private long mDirtyFlags = -1L;
  public WodBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 2: slot 0 observes the words LiveData and slot 1 the loading
    // LiveData.
    super(bindingComponent, root, 2
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.startapp.sdk.ads.banner.Banner) bindings[2]
        );
    this.recyclerView.setTag(null);
    this.banner.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutProgress = (ProgressBinding) bindings[3];
        // Registers the included progress binding as a child of this one.
        setContainedBinding(this.layoutProgress);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included progress binding observes under the same owner.
      this.layoutProgress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(WodViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 re-reads both LiveData, so both observers follow the new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are snapshotted and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<Word> viewModelWordsValue = null;
    Boolean viewModelLoadingValue = null;
    // field viewModel
    WodViewModel viewModel = this.mViewModel;
    // Each LiveData is read only when its own bit, the view-model bit or the full bit is set. For
    // example, a loading change sets only 0x2: 0x2 & 0xd is 0, so the words are neither re-read
    // nor re-registered, while 0x2 & 0xe is non-zero, so loading is read and pushed.
    if ((dirtyFlags & 0xfL) != 0) {

            if((dirtyFlags & 0xdL) != 0) {
                // read viewModel.getWords()
              LiveData<List<Word>> viewModelWords = null;
              // With no view model, both values stay null, and the adapter and progress layout
              // receive null.
              if (viewModel != null) {
                viewModelWords = viewModel.getWords();
              }
              // Re-registered on every relevant pass, including with null, so slot 0 always tracks
              // what getWords() currently returns.
              updateLiveDataRegistration(0, viewModelWords);

                if (viewModelWords != null) {
                  viewModelWordsValue = viewModelWords.getValue();
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                // read viewModel.getLoading()
              LiveData<Boolean> viewModelLoading = null;
              if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
              }
              // Slot 1 is re-registered the same way, so a new view model's loading LiveData
              // replaces the old one.
              updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                  viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The list is passed as is, null when there is no view model or no value yet.
      ViewBindings.setAdapterData(this.recyclerView, viewModelWordsValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The banner is set up only on full invalidation, never on data changes.
      ViewBindings.setAdVisibility(this.banner, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The value may be null before the LiveData holds one.
      this.layoutProgress.setLoading(viewModelLoadingValue);
    }
    // Runs on every pass, even when this binding's own flags are clear, so changes pending in the
    // included layout are flushed.
    ViewDataBinding.executeBindingsOn(this.layoutProgress);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work while the included layout has any.
    if (layoutProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing loses nothing, because every mask below includes 0x8.
        mDirtyFlags = 0x8L;
    }
    // Invalidates the included layout too, so both are fully rebound together.
    layoutProgress.invalidateAll();
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slots 0 and 1 match the updateLiveDataRegistration calls in executeBindings; any other
        // slot is ignored.
        return onChangeViewModelWords((androidx.lifecycle.MutableLiveData<List<Word>>) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelWords(androidx.lifecycle.MutableLiveData<List<Word>> viewModelWords, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the words dirty; returning true lets the base class request a
      // rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Sets only 0x2, so the next pass re-reads loading and leaves the list alone.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, so the view model can only be set through setViewModel.
    return false;
  }
}
