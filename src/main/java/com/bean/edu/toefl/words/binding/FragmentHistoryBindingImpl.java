/*
 * Connects the history screen's views to MainViewModel and HistoryFragment. The constructor maps
 * the inflated views into a 13-slot array and builds fixed delegates. Setters and LiveData
 * callbacks then set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reads and re-registers only the affected LiveData, and writes the title, spinner and
 * empty view. Taps on the four FAB options and the pull gesture come back through the delegates
 * with a source id, and go to whatever fragment is set at that moment.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.history.HistoryFragment;
import com.bean.edu.toefl.words.generated.callback.ClickDelegate;
import com.bean.edu.toefl.words.generated.callback.RefreshDelegate;
import com.bean.edu.toefl.words.models.enums.QuestionType;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

/**
 * Binds the history screen. The empty view follows MainViewModel's historyFilter (set when a type
 * has no history), the title its question type and the refresh spinner its isLoading; clicks go to
 * a HistoryFragment. Dirty bits: 0x1 empty flag, 0x2 question type, 0x4 refreshing, 0x8 fab model,
 * 0x10 view model, 0x20 full rebind.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements ClickDelegate.ClickHandler, RefreshDelegate.RefreshHandler  {

    /**
     * Built once for all instances in the static block below. mapBindings uses it to place the
     * included empty layout's binding into its slot.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Id-to-slot map for views that mapBindings finds by id rather than by tag.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        // Must stay equal to the 13 passed in the constructor. The constructor casts bindings
        // indexes 0 to 12.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The empty layout's binding lands at index 7, which the constructor casts to
        // VisibilityBindingBase.
        includedLayouts.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {R.layout.layout_empty});
        viewsWithIds = new SparseIntArray();
        // Indexes 8 to 12 must match the RecyclerView and ExpandableFabLayout casts in the
        // constructor.
        viewsWithIds.put(R.id.history_list_listen, 8);
        viewsWithIds.put(R.id.history_list, 9);
        viewsWithIds.put(R.id.history_list_rewrite, 10);
        viewsWithIds.put(R.id.history_list_sound, 11);
        viewsWithIds.put(R.id.history_fab, 12);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Child binding of the included empty layout. Its visible flag comes from historyFilter, and
     * its own pending work runs at the end of every executeBindings here.
     */
    private final VisibilityBindingBase layoutEmptyBinding;
    // listeners
    private final View.OnClickListener listenClickListener;
    private final View.OnClickListener rewriteClickListener;
    private final View.OnClickListener soundClickListener;
    private final View.OnClickListener arrangeClickListener;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Starts at all ones until the constructor's invalidateAll assigns 0x20. Every read and write
     * holds this instance's lock, because setters and LiveData callbacks can mark bits while a
     * bind is taking them.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 13-slot array with the views and the included binding.
     * The private constructor then casts those slots by index.
     */
    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    /**
     * A slot cast to the wrong type throws ClassCastException during inflation, so these indexes
     * must agree with includedLayouts and viewsWithIds.
     */
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: history filter (0), question type (1), refreshing (2). Index 0 is the
        // SwipeRefreshLayout; the ConstraintLayout is index 1, the slot holding the included empty
        // layout.
        super(bindingComponent, root, 3
            , (FabOption) bindings[4]
            , (FabOption) bindings[3]
            , (FabOption) bindings[5]
            , (FabOption) bindings[6]
            , (TextView) bindings[2]
            , (ExpandableFabLayout) bindings[12]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.arrangeFab.setTag(null);
        this.listenFab.setTag(null);
        this.rewriteFab.setTag(null);
        this.soundFab.setTag(null);
        this.titleText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.layoutEmptyBinding = (VisibilityBindingBase) bindings[7];
        // Registers the empty-layout binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutEmptyBinding);
        setRootTag(root);
        // listeners
        this.listenClickListener = new ClickDelegate(this, 2);
        this.rewriteClickListener = new ClickDelegate(this, 4);
        this.soundClickListener = new ClickDelegate(this, 5);
        this.arrangeClickListener = new ClickDelegate(this, 3);
        this.refreshListener = new RefreshDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        layoutEmptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryFilter((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeQuestionType((MutableLiveData<QuestionType>) object, fieldId);
            case 2 :
                return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true. Any other id
     * returns false, so no rebind follows.
     */
    private boolean onChangeHistoryFilter(MutableLiveData<Boolean> HistoryFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeHistoryFilter, for bit 0x2.
     */
    private boolean onChangeQuestionType(MutableLiveData<QuestionType> QuestionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4. The LiveData here is the one viewModel.isLoading returned.
     */
    private boolean onChangeRefreshing(MutableLiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((HistoryFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(HistoryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        HistoryFragment fragment = this.mFragment;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.loadSentences();
        }
    }
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg0) {
        switch(sourceId) {
            case 2: {
                HistoryFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.switchHistory(callbackArg0, QuestionType.TYPE_LISTEN);
                }
                return;
            }
            case 5: {
                HistoryFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.switchHistory(callbackArg0, QuestionType.TYPE_SOUND);
                }
                return;
            }
            case 3: {
                HistoryFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.switchHistory(callbackArg0, QuestionType.TYPE_ARRANGE);
                }
                return;
            }
            case 4: {
                HistoryFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.switchHistory(callbackArg0, QuestionType.TYPE_REWRITE);
                }
                return;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        MainViewModel viewModel = this.mViewModel;
        LiveData<java.lang.Boolean> viewModelHistoryFilter = null;
        LiveData<QuestionType> viewModelQuestionType = null;
        QuestionType questionTypeGetValue = null;
        int questionTypeResTitle = 0;
        java.lang.Boolean refreshingGetValue = null;
        boolean refreshingValue = false;
        LiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean historyFilter = null;

        // 0x37 covers every bit except 0x8, the fab model.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means history filter, view model or full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.historyFilter, the "no history" flag the data source sets
                    viewModelHistoryFilter = (viewModel != null) ? viewModel.getHistoryFilter() : null;
                    // Points slot 0 at this LiveData so its changes arrive as localFieldId 0. With
                    // a null view model it passes null, which drops the previous observation.
                    updateLiveDataRegistration(0, viewModelHistoryFilter);

                if (viewModelHistoryFilter != null) {
                    // read viewModel.historyFilter.getValue()
                    historyFilter = viewModelHistoryFilter.getValue();
                }
            }
            // 0x32 means question type, view model or full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.questionType
                        viewModelQuestionType = (viewModel != null) ? viewModel.getQuestionType() : null;

                        updateLiveDataRegistration(1, viewModelQuestionType);


                        if (viewModelQuestionType != null) {
                            // read viewModel.questionType.getValue()
                            questionTypeGetValue = viewModelQuestionType.getValue();
                        }
                        // With no question type, the title stays 0.
                        if (questionTypeGetValue != null) {
                            // read viewModel.questionType.getValue().resTitle
                            questionTypeResTitle = questionTypeGetValue.getResTitle();
                        }
            }
            // 0x34 means refreshing, view model or full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.isLoading
                        viewModelRefreshing = (viewModel != null) ? viewModel.isLoading() : null;

                        updateLiveDataRegistration(2, viewModelRefreshing);


                        if (viewModelRefreshing != null) {
                            // read viewModel.refreshing.getValue()
                            refreshingGetValue = viewModelRefreshing.getValue();
                        }
                        // unbox viewModel.refreshing.getValue(), null counts as false
                        refreshingValue = ViewDataBinding.safeUnbox(refreshingGetValue);
            }
        }
        // Listeners are attached only on a full rebind and stay the same objects for the binding's
        // life.
        if ((dirtyFlags & 0x20L) != 0) {

            this.arrangeFab.setOnClickListener(this.arrangeClickListener);
            this.listenFab.setOnClickListener(this.listenClickListener);
            this.rewriteFab.setOnClickListener(this.rewriteClickListener);
            this.soundFab.setOnClickListener(this.soundClickListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        // Uses the same mask as the read above, so the title is written only in a pass that
        // computed it. Otherwise the default 0 would overwrite a valid title.
        if ((dirtyFlags & 0x32L) != 0) {

            // The int overload treats questionTypeResTitle as a string resource id.
            this.titleText.setText(questionTypeResTitle);
        }
        // A null refreshing value reaches setRefreshing as false.
        if ((dirtyFlags & 0x34L) != 0) {

            this.swipeRefresh.setRefreshing(refreshingValue);
        }
        // Same mask as the history filter read, for the same reason as the title.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutEmptyBinding.setVisible(historyFilter);
        }
        // Kept last, after setVisible has passed the history filter to the included binding.
        ViewDataBinding.executeBindingsOn(this.layoutEmptyBinding);
    }
}
