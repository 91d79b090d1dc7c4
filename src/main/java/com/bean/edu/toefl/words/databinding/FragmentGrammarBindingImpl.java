/*
 * Ties the grammar page's views to MainViewModel and GrammarFragment. Setters and observed-field
 * changes only raise dirty bits and request a rebind. executeBindings then takes the bits,
 * re-registers the three observed fields of the current view model and updates only the views
 * whose bits are set. Typing flows back through the inverse listener into grammarInput, and button
 * clicks go through two ClickDelegates to onCallbackClick.
 */
package com.bean.edu.toefl.words.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.toefl.words.generated.callback.ClickDelegate;
import com.bean.edu.toefl.words.grammar.GrammarFragment;
import com.bean.edu.toefl.words.models.GrammarFinding;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;

import java.util.List;

/**
 * Binds fragment_grammar: the input field both ways to viewModel.grammarInput, the findings list
 * to viewModel.grammarResult, the progress bar to viewModel.isLoading, and the check / clear
 * buttons to the fragment. Dirty bits: 0x1 input, 0x2 findings, 0x4 loading, 0x8 view model,
 * 0x10 fragment, 0x20 full rebind.
 */
public class FragmentGrammarBindingImpl extends FragmentGrammarBinding implements ClickDelegate.ClickHandler {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view by its
     * binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    private final EditText mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;
    private final ProgressBar mboundView5;
    // listeners
    private final View.OnClickListener mCallbackCheck;
    private final View.OnClickListener mCallbackClear;
    // typing writes the text back to viewModel.grammarInput
    private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            MainViewModel viewModel = mViewModel;
            // With no view model or no grammarInput the typed text is not stored anywhere.
            if (viewModel != null && viewModel.getGrammarInput() != null) {
                // This set notifies the binding, which writes the same text back.
                // TextViewBindingAdapter.setText leaves an unchanged text alone, so typing does
                // not loop.
                viewModel.getGrammarInput().set(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentGrammarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size: the root at 0 and views at 1 to 5, with the list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGrammarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: 0 grammarInput, 1 grammarResult, 2 isLoading.
        super(bindingComponent, root, 3, (RecyclerView) bindings[4]);
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        this.mCallbackCheck = new ClickDelegate(this, 1);
        this.mCallbackClear = new ClickDelegate(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x20 alone already selects every block of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Setting either variable through this generic entry goes to the typed setter; an unknown
        // id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (BR.fragment == variableId) {
            setFragment((GrammarFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model rereads input, findings and loading.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFragment(GrammarFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count; a change naming a specific property is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // The local field id doubles as the bit position: 0, 1 and 2 give 0x1, 0x2 and 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return localFieldId <= 2;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so changes made during this pass are kept for the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        String viewModelGrammarInputGet = null;
        List<GrammarFinding> viewModelGrammarResultValue = null;
        // GONE is the default, so a missing view model, LiveData or value hides the progress bar.
        int viewModelIsLoadingViewVISIBLEViewGONE = View.GONE;

        // 0x29 is input 0x1, view model 0x8 and full rebind 0x20; a findings change alone (0x2)
        // skips this read and the text update.
        if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.grammarInput
                ObservableField<String> viewModelGrammarInput = (viewModel != null) ? viewModel.getGrammarInput() : null;
                updateRegistration(0, viewModelGrammarInput);
                if (viewModelGrammarInput != null) {
                    viewModelGrammarInputGet = viewModelGrammarInput.get();
                }
        }
        // 0x2a adds findings 0x2 to 0x8 and 0x20.
        if ((dirtyFlags & 0x2aL) != 0) {
                // read viewModel.grammarResult
                MutableLiveData<List<GrammarFinding>> viewModelGrammarResult = (viewModel != null) ? viewModel.getGrammarResult() : null;
                updateLiveDataRegistration(1, viewModelGrammarResult);
                if (viewModelGrammarResult != null) {
                    viewModelGrammarResultValue = viewModelGrammarResult.getValue();
                }
        }
        // 0x2c adds loading 0x4 to 0x8 and 0x20.
        if ((dirtyFlags & 0x2cL) != 0) {
                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                MutableLiveData<Boolean> viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                updateLiveDataRegistration(2, viewModelIsLoading);
                // safeUnbox turns a null Boolean into false.
                if (safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null)) {
                    viewModelIsLoadingViewVISIBLEViewGONE = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGrammarInputGet);
        }
        // Listeners are attached only on a full rebind; they are final, so later passes have
        // nothing new to attach.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallbackCheck);
            this.mboundView3.setOnClickListener(mCallbackClear);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindings.setAdapterData(this.list, viewModelGrammarResultValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.mboundView5.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        GrammarFragment fragment = mFragment;
        if (fragment == null) {
            return;
        }
        // Source 1 is the check button; every other id, here only 2, is clear.
        if (sourceId == 1) {
            fragment.onSubmitClick(callbackArg_0);
        } else {
            fragment.onClearClick(callbackArg_0);
        }
    }
}
