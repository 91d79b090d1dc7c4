/*
 * Keeps the practice screen's views in step with a PracticeViewModel. The model's loading LiveData
 * drives the included progress overlay, and the size of its question list decides whether the
 * check button shows. The model itself is handed to the question view. Setters and LiveData
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the values the bits call for, then writes the
 * matching views. The included ProgressBinding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.models.Question;
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel;
import com.bean.edu.toefl.words.ui.custom.QuestionView;
import com.bean.edu.toefl.words.utils.ViewBindings;
import com.startapp.sdk.ads.banner.Banner;

import java.util.List;

/**
 * Binds the practice screen to a PracticeViewModel. Dirty bits: 0x1 loading, 0x2 questions, 0x4
 * view model, 0x8 full rebind.
 */
public class PracticeBindingImpl extends PracticeBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to bindings slots for views that carry no binding tag; mapBindings fills those
     * slots by looking the ids up.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        // The 9 here and the 9 passed in the constructor must stay equal. The constructor casts
        // bindings indexes 0 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The first argument 0 names the root, bindings index 0, as the view that holds the
        // include. The include's tag, its slot 4 and its layout are passed as three parallel
        // arrays that must keep the same length.
        includedLayouts.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {R.layout.layout_progress});
        viewsWithIds = new SparseIntArray();
        // Indexes 5 to 8 must match the LinearLayout and ImageButton slots the constructor casts.
        viewsWithIds.put(R.id.practice_layout_ques, 5);
        viewsWithIds.put(R.id.practice_layout_answer, 6);
        viewsWithIds.put(R.id.practice_btn_back, 7);
        viewsWithIds.put(R.id.practice_btn_sound, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Child binding for the included overlay. Invalidation, pending checks, the lifecycle owner
     * and execution are all forwarded to it.
     */
    private final ProgressBinding progressBinding;
    /**
     * Starts with every bit set. The constructor's z() call then narrows it to the full-rebind bit
     * 0x8.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 9-slot array, which the private
     * constructor then casts by index.
     */
    public PracticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private PracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 and 1 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (Banner) bindings[3]
            , (ImageButton) bindings[8]
            , (Button) bindings[2]
            , (ImageButton) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (QuestionView) bindings[1]
            );
        // Slot 0 is the root. Its tag and those of the bound views below are cleared once they
        // have been mapped, before setRootTag stores this binding on the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (ProgressBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.progressBinding);
        this.banner.setTag(null);
        this.checkButton.setTag(null);
        this.questionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 alone passes every later mask
                // (0xd, 0xe, 0xc and 0x8), so a full rebind rewrites every view.
                dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also refreshes the overlay.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or when the included overlay has its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateLiveDataRegistration calls in executeBindings: 0 is
        // the loading LiveData and 1 is the question list. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeQuestions((MutableLiveData<List<Question>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        // fieldId 0 is the value change a LiveData reports. Any other id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestions(MutableLiveData<List<Question>> Questions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding runs under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PracticeViewModel ViewModel) {
        // Setting 0x4 makes the next executeBindings re-read both LiveData from the new model and
        // move their observers to them. The question view is also handed the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock. A callback that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every expression in this pass sees the same model.
        PracticeViewModel viewModel = this.mViewModel;
        java.lang.Boolean localLoadingGetValue = null;
        int questionListSizeViewGONEViewVISIBLE = 0;
        List<Question> questionListValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean questionListSizeInt1 = false;
        LiveData<List<Question>> viewModelQuestions = null;
        int questionListSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means loading, view model or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.loading
                        viewModelLoading = (viewModel != null) ? viewModel.isLoading() : null;

                        // Re-registers local field 0 on each pass that reaches here. A null model
                        // passes null, which removes the observer from any earlier LiveData.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            localLoadingGetValue = viewModelLoading.getValue();
                        }
            }
            // 0xe means questions, view model or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.questions
                        viewModelQuestions = (viewModel != null) ? viewModel.getQuestionList() : null;

                        updateLiveDataRegistration(1, viewModelQuestions);


                        if (viewModelQuestions != null) {
                            // read viewModel.questions.getValue()
                            questionListValue = viewModelQuestions.getValue();
                        }


                        // read (viewModel.questions.getValue()) == null ? 0 : viewModel.questions.getValue().size()
                        questionListSize = ((questionListValue) == null) ? 0 : questionListValue.size();


                        // read ((viewModel.questions.getValue()) == null ? 0 : viewModel.questions.getValue().size()) == 1
                        questionListSizeInt1 = (questionListSize) == (1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(questionListSizeInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read ((viewModel.questions.getValue()) == null ? 0 : viewModel.questions.getValue().size()) == 1 ? View.GONE : View.VISIBLE
                        questionListSizeViewGONEViewVISIBLE = ((questionListSize) == (1)) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the possibly null Boolean unchanged; the overlay binding decides how to show
            // null.
            this.progressBinding.setLoading(localLoadingGetValue);
        }
        // The banner is bound only on a full rebind, never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.setAdVisibility(this.banner, null);
        }
        // The check button is hidden only for exactly one question. A null or empty list (size 0),
        // or two or more questions, leave it visible.
        if ((dirtyFlags & 0xeL) != 0) {

            this.checkButton.setVisibility(questionListSizeViewGONEViewVISIBLE);
        }
        // 0xc means view model or full rebind. The question view gets the whole model, so a
        // questions change alone does not rebind it here.
        if ((dirtyFlags & 0xcL) != 0) {

            this.questionView.setPracticeModel(viewModel);
        }
        // Kept after setLoading, so the loading value is already set before the included binding
        // is handled.
        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }
}
