/*
 * Keeps the refresh spinner in step with the view model's isLoading LiveData, which is observed as
 * field slot 0. A change in that LiveData marks bit 0x1 and setViewModel marks 0x2;
 * executeBindings re-reads the value under mask 0x7 and applies it. The refresh listener is
 * created once in the constructor and attached only on the initial bind, bit 0x4.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.generated.callback.RefreshDelegate;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;

/**
 * Loading state drives the swipe-refresh spinner, and a pull-to-refresh calls viewModel.loadGroups.
 */
public class ListFragmentBindingImpl extends ListFragmentBinding implements RefreshDelegate.RefreshHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression and lands in slot 1; the SwipeRefreshLayout
        // root is slot 0.
        sViewsWithIds.put(R.id.group_list, 1);
    }
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    public ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for the loading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the field is set by the time the first executeBindings
        // attaches it.
        mRefreshListener = new RefreshDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the library that this binding needs a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bean.edu.toefl.words.ui.activity.main.MainViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelGetIsLoadingViewModelLoadingGetValueBooleanValue = false;
        if ((dirtyFlags & 0x7L) != 0) {

                        // read viewModel.loading
                        LiveData<java.lang.Boolean> viewModelLoading = null;
                        if (viewModel != null) {
                                viewModelLoading = viewModel.isLoading();
                        }

                        // Registering on every matching pass moves the observation to whichever
                        // LiveData the current view model returns, so replacing the view model
                        // stops updates from the old one.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                        // Example: a null view model, a null LiveData or a null value all unbox to
                        // false, so the spinner stops.
                        viewModelGetIsLoadingViewModelLoadingGetValueBooleanValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial bind; later view-model changes keep the same listener.
            this.swipeRefresh.setOnRefreshListener(this.mRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelGetIsLoadingViewModelLoadingGetValueBooleanValue);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int callbackArg_0) {
        // Reads the field on each refresh, so a refresh after setViewModel reaches the new view
        // model; the int argument is not used.
        com.bean.edu.toefl.words.ui.activity.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the refresh is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.loadGroups();
        }
    }
    // dirty flags: 0x1 loading LiveData, 0x2 viewModel, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
