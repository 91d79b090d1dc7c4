/*
 * Binds the main screen's banner and the included progress layout to MainViewModel, and passes
 * lifecycle, invalidation and execution on to the included toolbar and progress bindings. Two
 * LiveData values are observed, in field slots 0 and 2: isLoading feeds the progress binding's
 * setLoading, and isPremium decides the banner's visibility. Observer changes, setViewModel and
 * invalidateAll each set their own bit in mDirtyFlags. executeBindings recomputes only the parts
 * whose masks match, then runs the included bindings' pending work.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;

public class MainActivityBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; slot 1, the coordinator, contains layout_progress as slot 5, and
        // slot 2, the app bar, contains layout_toolbar as slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[]{"layout_progress"}, new int[]{5}, new int[]{R.layout.layout_progress});
        sIncludes.setIncludes(
            2, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they are found by id into slots 6 to 10.
        sViewsWithIds.put(R.id.container_root, 6);
        sViewsWithIds.put(R.id.drawer_nav_view, 7);
        sViewsWithIds.put(R.id.img_newapp, 8);
        sViewsWithIds.put(R.id.nav_newapp, 9);
        sViewsWithIds.put(R.id.nav_version, 10);
    }
    private final ProgressBinding mboundView5;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed field slots: 0 the loading LiveData, 1 the toolbar binding and 2 the
        // isPremium LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.startapp.sdk.ads.banner.Banner) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (ToolbarBinding) bindings[4]
            );
        this.appBar.setTag(null);
        this.drawer.setTag(null);
        this.coordinator.setTag(null);
        this.banner.setTag(null);
        this.mboundView5 = (ProgressBinding) bindings[5];
        // Registering the included bindings as contained makes this binding their container, so
        // their rebind requests go through it.
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs theirs
        // as part of this pass.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the initial-bind bit, which the 0x19, 0x1c and 0x10 masks in
                // executeBindings all include.
                mDirtyFlags = 16L;
        }
        toolbarLayout.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to the included bindings lets any LiveData they observe follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProgressVisible, int fieldId) {
        // Returning true marks bit 0x1, so the next pass re-reads the loading value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        MainViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProgressVisibleGetValue = null;
        int viewModelFlagViewGONEViewVISIBLE = 0;
        // 0x1d covers every input except the toolbar bit 0x2; a toolbar change alone recomputes
        // nothing here and only reaches the included bindings' execution at the end.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.progressVisible
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible = null;
                        if (viewModel != null) {
                                // The progress binding is fed from the same isLoading LiveData
                                // that the list screen uses for its spinner.
                                viewModelProgressVisible = viewModel.isLoading();
                        }

                        // Re-registered on each matching pass, so a new view model's LiveData
                        // replaces the old one in slot 0.
                        updateLiveDataRegistration(0, viewModelProgressVisible);


                        if (viewModelProgressVisible != null) {
                            // read viewModel.progressVisible.getValue()
                            viewModelProgressVisibleGetValue = viewModelProgressVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.flag
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlag = null;
                        // read viewModel.flag.getValue()
                        java.lang.Boolean viewModelFlagGetValue = null;
                        // read viewModel.flag.getValue().booleanValue()
                        boolean viewModelFlagGetValueBooleanValue = false;
                        if (viewModel != null) {
                                viewModelFlag = viewModel.isPremium();
                        }

                        updateLiveDataRegistration(2, viewModelFlag);


                        if (viewModelFlag != null) {
                            viewModelFlagGetValue = viewModelFlag.getValue();
                        }

                        // Example: a null view model, a null isPremium LiveData or a null value
                        // unbox to false, so the banner is VISIBLE; true makes it GONE.
                        viewModelFlagGetValueBooleanValue = ViewDataBinding.safeUnbox(viewModelFlagGetValue);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelFlagGetValueBooleanValue) {
                                // 0x40 and 0x20 only record the branch taken within this pass and
                                // are never stored back.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // the banner is hidden while the flag is set
                        viewModelFlagViewGONEViewVISIBLE = ((viewModelFlagGetValueBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.banner.setVisibility(viewModelFlagViewGONEViewVISIBLE);
        }
        // Runs only on the initial bind and after the visibility call above, so on that pass
        // setAdVisibility acts on the banner last.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setAdVisibility(this.banner, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The Boolean is passed as it is, so a null value reaches the progress binding without
            // unboxing.
            this.mboundView5.setLoading(viewModelProgressVisibleGetValue);
        }
        // Included bindings run on every pass, whatever bits are set above, so their pending
        // changes are applied together with this binding's.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.mboundView5);
    }
    // dirty flags: 0x1 progress LiveData, 0x2 toolbar, 0x4 banner flag LiveData, 0x8 viewModel, 0x10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
