/*
 * Shows a MainViewModel's selected dailies in the dialog list and routes the close button to the
 * fragment. setFragment and setActivityModel store their value, raise a bit and request a rebind,
 * and the observed dailies LiveData raises its bit through onFieldChange. executeBindings takes
 * and clears the bits, re-registers the LiveData and refills the list under mask 0xd, and rebuilds
 * the close listener under 0xa.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.dialog.daily.DailySelectionDialogFragment;
import com.bean.edu.toefl.words.repository.local.db.entity.Daily;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;

import java.util.List;

/**
 * Binding for dialog_daily_selection: the list shows the activity model's selected dailies and the
 * close button calls the fragment's onDismissClick. Dirty bits are 0x1 the dailies LiveData,
 * 0x2 fragment, 0x4 activityModel and 0x8 full rebind.
 */
public class DialogDailySelectionBindingImpl extends DialogDailySelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.daily_selection_title, 3);
    }

    @NonNull
    private final View mRootLayout;
    /**
     * Starts at -1 and is replaced by 0x8 from invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogDailySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, close button, list and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogDailySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 is the activity model's selected dailies.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mRootLayout = (View) bindings[0];
        this.mRootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable DailySelectionDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 is in mask 0xa only, so a new fragment rebuilds the close listener and leaves
            // the list alone.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setActivityModel(@Nullable MainViewModel ActivityModel) {
        this.mActivityModel = ActivityModel;
        synchronized(this) {
            // 0x4 is in mask 0xd only, so the list is re-registered against the new model's
            // LiveData and refilled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks, so the next pass refreshes both the list and the close
            // listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, when the model posts a new list, slot 0 reports a change and 0x1 is raised.
        // The next pass finds 0x1 & 0xd nonzero and refills the list without touching the close
        // listener.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel activityModel = mActivityModel;
        final DailySelectionDialogFragment fragment = mFragment;
        List<Daily> activityModelSelectedDailiesValue = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // read activityModel.getSelectedDailies()
            MutableLiveData<List<Daily>> activityModelSelectedDailies = null;
            if (activityModel != null) {
                activityModelSelectedDailies = activityModel.getSelectedDailies();
            }
            // Registering null when no model is set drops the observer on an earlier model's
            // LiveData, so its updates stop reaching this dialog.
            updateLiveDataRegistration(0, activityModelSelectedDailies);
            if (activityModelSelectedDailies != null) {
                activityModelSelectedDailiesValue = activityModelSelectedDailies.getValue();
            }
            // A missing model or an unset LiveData value passes null data to the list.
            ViewBindings.setAdapterData(this.itemList, activityModelSelectedDailiesValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener reads the fragment set now; a null fragment leaves the button idle.
            this.closeButton.setOnClickListener(fragment == null ? null : fragment::onDismissClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: fragment and activityModel are set only through their setters.
        return false;
    }
}
