/*
 * Binds the word-list screen to a WordFragment and a MainViewModel. The setters and the LiveData
 * change callbacks set dirty bits under the lock and request a rebind. executeBindings snapshots
 * those bits and re-registers observers for whichever LiveData values may have changed. It then
 * updates the refresh spinner, the mean button, the alphabet list and the included empty view. A
 * refresh gesture reaches the fragment through RefreshDelegate and _internalCallbackOnRefresh, and
 * mean-button clicks go through a reusable click listener.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.ui.fragment.word.WordFragment;
import com.bean.edu.toefl.words.generated.callback.RefreshDelegate;
import com.bean.edu.toefl.words.models.Alphabet;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

import java.util.List;

/**
 * Binding for the word list. It observes three MainViewModel LiveData values as local fields 0
 * (isLoading), 1 (showAll) and 2 (alphabets), and holds the included layout_empty at slot 4 as a
 * child binding. Bits 0x40 and 0x80 only record whether showAll unboxed to false or true.
 */
public class FragmentWordBindingImpl extends FragmentWordBinding implements RefreshDelegate.RefreshHandler {

    /**
     * Twelve view slots, from the root at 0 to the filter option at 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Slots 5 to 11 are views found by id. Slots 1 to 3 (mean button, alphabet list, refresh
     * layout) are found by their binding tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout_empty is included under the root (slot 0) at slot 4; its binding becomes
        // mboundView4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.word_list, 5);
        sViewsWithIds.put(R.id.word_searchview, 6);
        sViewsWithIds.put(R.id.word_btn_hide_search, 7);
        sViewsWithIds.put(R.id.groupSearch, 8);
        sViewsWithIds.put(R.id.word_fab_menu, 9);
        sViewsWithIds.put(R.id.word_fab_search, 10);
        sViewsWithIds.put(R.id.word_fab_filter, 11);
    }
    // listeners
    private ToggleMeanClickListener mToggleMeanListener;
    // dirty flag bits: 0x1 isLoading, 0x2 showAll, 0x4 alphabets, 0x8 fragment, 0x10 activityModel, 0x20 full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included layout_empty; it receives the showAll value through setVisible on
     * each pass that has 0x32 set.
     */
    private final VisibilityBindingBase mboundView4;
    // callbacks
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    public FragmentWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Sets only 0x4, so the next pass re-reads the alphabets and refreshes the list without
     * touching the spinner or the mean button. Returning true lets the base class request the
     * rebind.
     */
    private boolean onAlphabetListChanged(MutableLiveData<List<Alphabet>> ActivityModelGetAlphabets, int fieldId) {
        // LiveData reports every change with field id 0, so any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, which the 0x32 checks pick up to recompute the mean button's visibility and the
     * empty view.
     */
    private boolean onShowAllChanged(MutableLiveData<Boolean> ActivityModelGetShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1, which only drives the refresh spinner.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> ActivityModelGetIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Any other slot returns false and triggers no rebind.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the first argument of each updateLiveDataRegistration call
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onShowAllChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onAlphabetListChanged((MutableLiveData<List<Alphabet>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x8, so the next pass rebinds only the mean-button listener. The refresh callback reads
     * mFragment when it fires, so it needs no rebinding.
     */
    @Override
    public void setFragment(WordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Sets 0x10, which lies in all three LiveData masks, so the next pass re-registers every
     * observer against the new model.
     */
    @Override
    public void setActivityModel(MainViewModel ActivityModel) {
        this.mActivityModel = ActivityModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * mFragment is read when the gesture fires rather than at bind time, so a swipe while no
     * fragment is set does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        WordFragment fragment = mFragment;
        if (fragment != null) {
            fragment.loadWordList();
        }
    }

    /**
     * Example: isLoading changes to true, so only 0x1 is set. The 0x31 check matches, slot 0 is
     * re-registered and the spinner turns on, while the 0x32, 0x28, 0x34 and 0x20 blocks are
     * skipped. The included binding is executed on every pass regardless of the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass uses the same fragment and
        // model.
        WordFragment fragment = mFragment;
        MainViewModel activityModel = mActivityModel;
        View.OnClickListener fragmentToggleShowMean;
        // 0x28 is the fragment bit 0x8 combined with the full-rebind bit 0x20.
        if ((dirtyFlags & 0x28L) != 0 && fragment != null) {
            ToggleMeanClickListener fragmentToggleMeanListener = mToggleMeanListener;
            if (fragmentToggleMeanListener == null) {
                fragmentToggleMeanListener = new ToggleMeanClickListener();
                mToggleMeanListener = fragmentToggleMeanListener;
            }
            // setValue retargets the shared listener and returns it, because fragment is non-null
            // in this branch.
            fragmentToggleShowMean = fragmentToggleMeanListener.setValue(fragment);
        }
        else {
            fragmentToggleShowMean = null;
        }
        List<Alphabet> ActivityModelGetAlphabetsValue;
        int meanButtonVisibility;
        Boolean ActivityModelGetShowAllValue;
        boolean loading;
        // 0x37 covers each LiveData bit combined with activityModel 0x10 and full rebind 0x20:
        // 0x31 for loading, 0x32 for showAll and 0x34 for alphabets.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> ActivityModelGetIsLoading;
                if (activityModel != null) {
                    ActivityModelGetIsLoading = activityModel.isLoading();
                }
                else {
                    ActivityModelGetIsLoading = null;
                }
                // Registering null when there is no activity model drops the earlier observer in
                // slot 0, so a replaced model stops driving the view.
                updateLiveDataRegistration(0, ActivityModelGetIsLoading);
                // Missing LiveData or a null value unboxes to false, which stops the refresh
                // spinner.
                loading = ViewDataBinding.safeUnbox(ActivityModelGetIsLoading != null ? ActivityModelGetIsLoading.getValue() : null);
            }
            else {
                // This default is never used, since setRefreshing is guarded by the same 0x31 test
                // that failed here.
                loading = false;
            }
            long showAllDirty = dirtyFlags & 0x32L;
            if (showAllDirty != 0) {
                LiveData<Boolean> ActivityModelGetShowAll;
                if (activityModel != null) {
                    ActivityModelGetShowAll = activityModel.getShowAll();
                }
                else {
                    ActivityModelGetShowAll = null;
                }
                updateLiveDataRegistration(1, ActivityModelGetShowAll);
                if (ActivityModelGetShowAll != null) {
                    ActivityModelGetShowAllValue = ActivityModelGetShowAll.getValue();
                }
                else {
                    ActivityModelGetShowAllValue = null;
                }
                // Example: a missing LiveData or a null or false value gives false, so the mean
                // button is VISIBLE; true gives GONE.
                boolean showAll = ViewDataBinding.safeUnbox(ActivityModelGetShowAllValue);
                if (showAllDirty != 0) {
                    if (showAll) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read safeUnbox(activityModel.getShowAll().getValue()) ? (View.GONE) : (View.VISIBLE)
                if (showAll) {
                    meanButtonVisibility = View.GONE;
                }
                else {
                    meanButtonVisibility = View.VISIBLE;
                }
            }
            else {
                // These defaults are only read under the 0x32 mask, which is clear in this branch.
                ActivityModelGetShowAllValue = null;
                meanButtonVisibility = View.VISIBLE;
            }
            // A null model, or a LiveData with no value yet, leads to null being passed to
            // setAdapterData.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<List<Alphabet>> ActivityModelGetAlphabets;
                if (activityModel != null) {
                    ActivityModelGetAlphabets = activityModel.getAlphabets();
                }
                else {
                    ActivityModelGetAlphabets = null;
                }
                updateLiveDataRegistration(2, ActivityModelGetAlphabets);
                if (ActivityModelGetAlphabets != null) {
                    ActivityModelGetAlphabetsValue = ActivityModelGetAlphabets.getValue();
                }
                else {
                    ActivityModelGetAlphabetsValue = null;
                }
            }
            else {
                ActivityModelGetAlphabetsValue = null;
            }
        }
        else {
            // 0x37 is clear here, so every block below that reads these defaults is skipped. Only
            // the 0x28 listener block can still run.
            meanButtonVisibility = View.VISIBLE;
            ActivityModelGetAlphabetsValue = null;
            loading = false;
            ActivityModelGetShowAllValue = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The raw Boolean, possibly null, is handed to the included binding, which decides how
            // to show it.
            this.mboundView4.setVisible(ActivityModelGetShowAllValue);
            this.meanButton.setVisibility(meanButtonVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.meanButton.setOnClickListener(fragmentToggleShowMean);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindings.setAdapterData(this.alphabetList, ActivityModelGetAlphabetsValue);
        }
        // The refresh delegate is a fixed object, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.refreshLayout.setOnRefreshListener(mRefreshListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setRefreshing only shows or hides the spinner; it does not call the refresh listener
            // attached above.
            this.refreshLayout.setRefreshing(loading);
        }
        // The child runs after this pass, so it picks up the visibility value just passed to it.
        executeBindingsOn(mboundView4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is also pending work when only the included binding is dirty; it is checked
        // outside this lock.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask, so it alone drives a complete pass; the include is
                // invalidated as well.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its next run under executeBindingsOn rebinds
        // all of it.
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Field count 3 reserves the LiveData slots 0 to 2 that onFieldChange handles. The casts
     * follow the slot numbers: 1 mean button, 2 alphabet list, 3 refresh layout, 4 include, and 5
     * onward from sViewsWithIds.
     */
    private FragmentWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Group) bindings[8]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[7]
            , (FabOption) bindings[11]
            , (ExpandableFabLayout) bindings[9]
            , (FabOption) bindings[10]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[2]
            , (SearchView) bindings[6]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (VisibilityBindingBase) bindings[4];
        // Registers the include as a child, so it is rebound together with this binding.
        setContainedBinding(this.mboundView4);
        this.meanButton.setTag(null);
        this.alphabetList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is ignored by _internalCallbackOnRefresh. The delegate is created before
        // invalidateAll schedules the first pass that attaches it.
        mRefreshListener = new RefreshDelegate(this, 1);
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class ToggleMeanClickListener implements View.OnClickListener{
        private WordFragment value;
        /**
         * Uses the same retargeting pattern as the translate listeners; a null fragment returns
         * null, so setOnClickListener clears the handler.
         */
        public ToggleMeanClickListener setValue(WordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the fragment's toggleShowMean.
            this.value.toggleShowMean(arg0); 
        }
    }
}
