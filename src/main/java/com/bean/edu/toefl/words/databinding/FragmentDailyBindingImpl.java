/*
 * Keeps rvRemind's adapter data in step with the reminds LiveData of whichever MainViewModel is
 * set. setVm and onFieldChange only set dirty bits and request a rebind. executeBindings later
 * takes the bits, re-registers the LiveData and pushes its value to the list.
 */
package com.bean.edu.toefl.words.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.repository.local.db.entity.Remind;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.List;

/**
 * Binds fragment_daily: the reminder list shows vm.reminds. Dirty bits are 0x1 the reminds
 * LiveData, 0x2 vm and 0x4 full rebind.
 */
public class FragmentDailyBindingImpl extends FragmentDailyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go at indices 2 and 3 of the bindings array;
     * the list, which has an expression, comes in at index 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.daily_calendar, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
    }

    @NonNull
    private final View mRootLayout;
    private long mDirtyFlags = -1L;

    public FragmentDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at 0 and the three views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 is vm.reminds.
        super(bindingComponent, root, 1
                , (MaterialCalendarView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.mRootLayout = (View) bindings[0];
        // The tags the layout used to locate these views are cleared once the views are mapped.
        this.mRootLayout.setTag(null);
        this.rvRemind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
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
            // Assigned rather than ORed, because a full rebind covers any bits already pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reminds LiveData registered in executeBindings; any other change is
        // reported as unhandled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel vm = mVm;
        List<Remind> vmRemindsValue = null;
        // Every bit leads to the same work, since a new vm, a LiveData change and a full rebind
        // all end in rereading reminds.
        if ((dirtyFlags & 0x7L) != 0) {
            // read vm.reminds
            MutableLiveData<List<Remind>> vmReminds = null;
            if (vm != null) {
                vmReminds = vm.getReminds();
            }
            // Registering on each pass moves observation to the current vm's LiveData; with a null
            // vm it drops the old one.
            updateLiveDataRegistration(0, vmReminds);
            if (vmReminds != null) {
                vmRemindsValue = vmReminds.getValue();
            }
            // Receives null when vm, its LiveData or the LiveData's value is null.
            ViewBindings.setAdapterData(this.rvRemind, vmRemindsValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
