/*
 * Keeps the language list screen in step with a LanguageDialog presenter and the counter,
 * languages and loading LiveData of a MainViewModel. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, moves its LiveData
 * observers to whatever changed, and writes the back button, the percent text, the list and the
 * included progress layout. The included progress binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.bean.edu.toefl.words.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.ui.dialog.language.LanguageDialog;
import com.bean.edu.toefl.words.models.Language;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;

import java.util.List;

/**
 * Binds the language list screen (back button, list, percent text and an included progress
 * layout) to a LanguageDialog presenter and a MainViewModel.
 */
public class LanguageListBinding extends ListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 root, 1 back button, 2 list, 3 percent text, 4 the included progress
        // layout, 5 the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, includes layout_progress, whose binding fills slot 4 and becomes
        // progressBinding.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_progress"},
                new int[]{4},
                new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // The title is only looked up by id; no expression in executeBindings writes to it.
        sViewsWithIds.put(R.id.language_txt_title, 5);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    // registered listener
    private LanguageClickListener mClickListener;
    /**
     * Bits: 0x1 progress binding, 0x2 counter, 0x4 languages, 0x8 loading, 0x10 presenter, 0x20
     * view model, 0x40 full invalidation. Outside the constructor it is read and changed only
     * inside synchronized(this).
     */
    private long mDirtyFlags;

    public LanguageListBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // mapBindings walks the root into six slots using the include and id tables above, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LanguageListBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root,
                                @NonNull Object[] bindings) {
        // The 4 is the number of observed local fields, slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[1]
                , (ProgressBinding) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        mDirtyFlags = -1;
        this.backButton.setTag(null);
        // Makes this binding the container of the included progress binding.
        this.setContainedBinding(progressBinding);
        this.list.setTag(null);
        this.percentText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Starts with a full invalidation so the first executeBindings writes every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so both layouts must be settled
        // before this returns false.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough: every branch mask in executeBindings contains it, so each view
            // is rewritten on the next pass.
            mDirtyFlags = 64;
        }
        // The included binding is invalidated too, and it catches up through executeBindingsOn at
        // the end of the next pass.
        progressBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one passed to updateLiveDataRegistration: 1 counter, 2 languages, 3
        // loading; 0 is handled as the progress binding. Unknown slots return false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProgress((ProgressBinding) object, fieldId);
            case 1:
                return onChangeCounter((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeLanguages((androidx.lifecycle.MutableLiveData<List<Language>>) object, fieldId);
            case 3:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgress(ProgressBinding Progress, int fieldId) {
        // Only field id 0, a change of the whole object, marks a bit and returns true to request a
        // rebind; any other field id is ignored. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCounter(androidx.lifecycle.MutableLiveData<Integer> Counter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLanguages(androidx.lifecycle.MutableLiveData<List<Language>> Languages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(@Nullable LanguageDialog presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x10 selects the back-button branch (mask 0x50) on the next pass.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            // 0x20 is in masks 0x62, 0x64 and 0x68, so a new view model re-reads all three
            // LiveData.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set while binding runs stay in mDirtyFlags for
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageDialog presenter = this.presenter;
        MainViewModel mainViewModel = this.mainViewModel;
        LanguageClickListener presenterOnBackClick = null;
        Spanned counterText = null;
        List<Language> languages = null;
        Boolean loading = null;
        int percentVisibility = 0;

        // One listener object is reused across rebinds and pointed at the current presenter. With
        // a null presenter, presenterOnBackClick stays null and the button's listener is cleared.
        if ((dirtyFlags & 0x50L) != 0 && presenter != null) {
            if (mClickListener == null) {
                mClickListener = new LanguageClickListener();
            }
            presenterOnBackClick = mClickListener.setValue(presenter);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // Example: a counter value of 42 gives "42" followed by a small superscript percent
            // sign; with no view model or no value, String.valueOf gives the text "null" before
            // the sign.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> mainViewModelCounter = null;
                if (mainViewModel != null) {
                    mainViewModelCounter = mainViewModel.getCounter();
                }
                // Moves slot 1 observation to the current counter LiveData, or drops it when there
                // is none, so later values return through onChangeCounter.
                updateLiveDataRegistration(1, mainViewModelCounter);

                // read Html.fromHtml(String.valueOf(mainViewModelCounter.getValue()) + "<small><sup>%</sup></small>")
                counterText = Html.fromHtml(String.valueOf(mainViewModelCounter != null ? mainViewModelCounter.getValue() : null)
                        + "<small><sup>%</sup></small>");
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<List<Language>> mainViewModelLanguages = null;
                if (mainViewModel != null) {
                    mainViewModelLanguages = mainViewModel.getLanguages();
                }
                // Same swap for slot 2; languages stays null without a view model or a value.
                updateLiveDataRegistration(2, mainViewModelLanguages);

                if (mainViewModelLanguages != null) {
                    languages = mainViewModelLanguages.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> mainViewModelLoading = null;
                if (mainViewModel != null) {
                    mainViewModelLoading = mainViewModel.isLoading();
                }
                updateLiveDataRegistration(3, mainViewModelLoading);

                if (mainViewModelLoading != null) {
                    loading = mainViewModelLoading.getValue();
                }
                // A null loading value unboxes to false, which hides the percent text.
                boolean isLoading = safeUnbox(loading);
                dirtyFlags |= isLoading ? 0x100L : 0x80L;

                // the text is only shown while loading
                percentVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.backButton.setOnClickListener(presenterOnBackClick);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The included layout gets the Boolean as it is, null included, while percentText uses
            // the unboxed value.
            this.progressBinding.setLoading(loading);
            this.percentText.setVisibility(percentVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Hands the list, which may be null, to the ViewBindings helper.
            ViewBindings.setAdapterData(this.list, languages);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // percentText receives its visibility and its text under different bits.
            TextViewBindingAdapter.setText(this.percentText, counterText);
        }
        // Runs the included binding's pending work in this same pass, whatever bits were set here.
        executeBindingsOn(progressBinding);
    }

    /**
     * Holds the presenter and forwards back-button clicks to its onBackClick.
     */
    public static class LanguageClickListener implements View.OnClickListener {
        private LanguageDialog value;

        public LanguageClickListener setValue(LanguageDialog value) {
            this.value = value;
            // Returning null for a null presenter lets the caller clear the button's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onBackClick(view);
        }
    }
}
