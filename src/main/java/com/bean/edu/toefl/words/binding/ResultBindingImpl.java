/*
 * Fills the result screen from a ResultViewModel. Five LiveData (loading, the correct, wrong and
 * skip counts, and the question list) and the included progress binding are observed as local
 * fields, each with its own dirty bit. setPresenter and invalidateAll set broad bits, and observer
 * callbacks set narrow ones. executeBindings reads a LiveData only when its own bit, the presenter
 * bit 0x40 or the full-refresh bit 0x80 is set. After all reads it writes each view under the same
 * mask, and it runs the included progress binding last.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.models.Question;
import com.bean.edu.toefl.words.ui.activity.result.ResultViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;
import com.startapp.sdk.ads.banner.Banner;

import java.util.List;

/**
 * Binds the result screen: counts, question list, ad banner and an included progress layout, all
 * read from a ResultViewModel.
 */
public class ResultBindingImpl extends ResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: 1 to 6 are tagged views, 7 is the included progress layout, and 8 to 14
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The 0 names the root, bindings index 0, as the view holding the include. The three
        // arrays are parallel and must keep equal lengths.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_progress"},
                new int[]{7},
                new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_btn_back, 8);
        sViewsWithIds.put(R.id.result_circle, 9);
        sViewsWithIds.put(R.id.result_card_summary, 10);
        sViewsWithIds.put(R.id.result_txt_correct_count, 11);
        sViewsWithIds.put(R.id.result_txt_skip_count, 12);
        sViewsWithIds.put(R.id.result_txt_wrong_desc, 13);
        sViewsWithIds.put(R.id.result_txt_divider, 14);
    }

    @NonNull
    private final MotionLayout mRootLayout;
    /**
     * Set to -1, all bits, in the constructor, then narrowed to 128 by invalidateAll.
     */
    private long mDirtyFlags;

    public ResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 15 matches the count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root,
                              @NonNull Object[] bindings) {
        // Six observed local fields: 0 loading, 1 correct count, 2 questions, 3 progress binding,
        // 4 wrong count, 5 skip count. These must match onFieldChange.
        super(bindingComponent, root, 6
                , (ImageButton) bindings[8]
                , (CardView) bindings[10]
                , (CircleProgressView) bindings[9]
                , (ProgressBinding) bindings[7]
                , (RecyclerView) bindings[5]
                , (Banner) bindings[6]
                , (TextView) bindings[11]
                , (View) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
        );
        mDirtyFlags = -1;
        // Slot 0 is the root MotionLayout. Its tag and those of the tagged views are cleared once
        // they have been mapped.
        this.mRootLayout = (MotionLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Makes the progress binding a child of this one.
        this.setContainedBinding(progressBinding);
        this.list.setTag(null);
        this.adBanner.setTag(null);
        this.correctText.setTag(null);
        this.wrongText.setTag(null);
        this.totalText.setTag(null);
        this.skipText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress layout also counts as pending here.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 (0x80) is the full-refresh bit and appears in every mask. On its own it gates
            // the ad banner setup, so the banner is configured only on a full refresh.
            mDirtyFlags = 128;
        }
        // The child is fully invalidated too, so the overlay is rewritten on the same refresh.
        progressBinding.invalidateAll();

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case ORs one bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8, 4 sets 0x10 and 5
        // sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeCorrectCount((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeQuestions((MutableLiveData<List<Question>>) object, fieldId);
            case 3:
                return onChangeProgress((ProgressBinding) object, fieldId);
            case 4:
                return onChangeWrongCount((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeSkipCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        // Only fieldId 0, the LiveData's value change, marks the flag. Any other id returns false
        // and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCorrectCount(MutableLiveData<Integer> CorrectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestions(MutableLiveData<List<Question>> Questions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(ProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWrongCount(MutableLiveData<Integer> WrongCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkipCount(MutableLiveData<Integer> SkipCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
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
    public void setPresenter(@Nullable ResultViewModel presenter) {
        // The presenter is stored before the bit is set, so the pass this request schedules
        // already sees the new presenter.
        this.presenter = presenter;
        synchronized (this) {
            // 0x40 is the presenter. Every masked read below includes it, because each LiveData
            // comes from the presenter.
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Values start null. A value whose mask does not match stays null, but its view is not
        // written either, because reads and writes use the same masks.
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a callback during the pass sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every read in this pass uses the same presenter.
        ResultViewModel presenter = this.presenter;
        Boolean presenterLoadingValue = null;
        List<Question> presenterQuestionsValue = null;
        String presenterCorrectCountString = null;
        String presenterQuestionsString = null;
        String presenterWrongCountString = null;
        String presenterSkipCountString = null;

        // 0xf7 is every bit except 0x8, the progress binding. A change there needs no read here,
        // since executeBindingsOn handles it.
        if ((dirtyFlags & 0xf7L) != 0) {
            // 0xc1 is the loading bit 0x1 together with the presenter bit 0x40 and the
            // full-refresh bit 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> presenterLoading = null;
                if (presenter != null) {
                    presenterLoading = presenter.isLoading();
                }
                // Id 0 must match case 0 in onFieldChange, or loading changes would mark the wrong
                // bit.
                updateLiveDataRegistration(0, presenterLoading);

                if (presenterLoading != null) {
                    presenterLoadingValue = presenterLoading.getValue();
                }
            }
            // 0xc2 is the correct-count bit 0x2 plus the presenter and full-refresh bits.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Integer> presenterCorrectCount = null;
                if (presenter != null) {
                    presenterCorrectCount = presenter.getTotalTrue();
                }
                // Id 1 matches case 1 in onFieldChange. A null presenter passes null and removes
                // any earlier observer.
                updateLiveDataRegistration(1, presenterCorrectCount);

                // A null count leaves its text null rather than "0".
                Integer presenterCorrectCountValue = null;
                if (presenterCorrectCount != null) {
                    presenterCorrectCountValue = presenterCorrectCount.getValue();
                }
                if (presenterCorrectCountValue != null) {
                    // Example: a value of 7 becomes the text "7".
                    presenterCorrectCountString = presenterCorrectCountValue.toString();
                }
            }
            // 0xc4 is the question-list bit 0x4 plus the presenter and full-refresh bits.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<List<Question>> presenterQuestions = null;
                if (presenter != null) {
                    presenterQuestions = presenter.getQuestionList();
                }
                updateLiveDataRegistration(2, presenterQuestions);

                if (presenterQuestions != null) {
                    presenterQuestionsValue = presenterQuestions.getValue();
                }

                // read ((questions != null) ? questions.size() : 0) + " " + R.string.questions
                String presenterQuestionsCount = (presenterQuestionsValue != null ? presenterQuestionsValue.size() : 0) + " ";
                // A null list counts as 0. With 12 questions the text is "12 " followed by the
                // questions string.
                presenterQuestionsString = presenterQuestionsCount + totalText.getResources().getString(R.string.questions);
            }
            // 0xd0 is the wrong-count bit 0x10 with 0xc0. The skip block below uses 0xe0, the skip
            // bit 0x20 with 0xc0.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Integer> presenterWrongCount = null;
                if (presenter != null) {
                    presenterWrongCount = presenter.getWrongCount();
                }
                // Id 4 matches case 4; id 3 belongs to the progress binding.
                updateLiveDataRegistration(4, presenterWrongCount);

                Integer presenterWrongCountValue = null;
                if (presenterWrongCount != null) {
                    presenterWrongCountValue = presenterWrongCount.getValue();
                }
                if (presenterWrongCountValue != null) {
                    presenterWrongCountString = presenterWrongCountValue.toString();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Integer> presenterSkipCount = null;
                if (presenter != null) {
                    presenterSkipCount = presenter.getSkipCount();
                }
                // Id 5 matches case 5, the skip count.
                updateLiveDataRegistration(5, presenterSkipCount);

                Integer presenterSkipCountValue = null;
                if (presenterSkipCount != null) {
                    presenterSkipCountValue = presenterSkipCount.getValue();
                }
                if (presenterSkipCountValue != null) {
                    presenterSkipCountString = presenterSkipCountValue.toString();
                }
            }
        }
        // Views are written only after every value is read, and each view only under its own bit
        // or the presenter and full-refresh bits.
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null loading value is passed on as is, without unboxing.
            this.progressBinding.setLoading(presenterLoadingValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The list and its total text share bit 0x4, so the adapter data and the count text
            // are always refreshed together.
            ViewBindings.setAdapterData(this.list, presenterQuestionsValue);
            TextViewBindingAdapter.setText(this.totalText, presenterQuestionsString);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The banner depends on no observed value, so it is set up only under the full-refresh
            // bit.
            ViewBindings.setAdVisibility(this.adBanner, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.skipText, presenterSkipCountString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.correctText, presenterCorrectCountString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.wrongText, presenterWrongCountString);
        }
        // Runs last, so the loading value set above reaches the included layout in this same pass.
        executeBindingsOn(progressBinding);
    }
}
