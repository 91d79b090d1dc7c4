/*
 * Each setter stores its input and ORs bit 0x1, and every observed change does the same, so any
 * input leads to one full pass of executeBindings. That pass fetches the current question from the
 * view model and re-registers it and its LiveData. It then writes the order, prompt and hint
 * texts, the formatted duration, the mark button's tint and the translate button's content
 * description. With no view model or no current question, the texts are set to null and the mark
 * button is tinted grey.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.models.Question;
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel;
import com.bean.edu.toefl.words.utils.TimeUtils;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Binds the question card to the view model's current question. It observes the current question
 * (local field 0) and the question itself (local field 1), so a new question, a mark or a timer
 * tick rebinds the card.
 */
public class QuestionCardBindingImpl extends QuestionCardBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public QuestionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 order, 2 timer, 3 prompt, 4 hint, 5 translation (tagged), 6 mark and 7
        // translate button (by id).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private QuestionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 are passed first because the base constructor takes the two buttons before
        // the texts.
        super(bindingComponent, root, 2, (ImageButton) bindings[6], (ImageButton) bindings[7],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderText.setTag(null);
        this.timeText.setTag(null);
        this.questionText.setTag(null);
        this.suggestText.setTag(null);
        this.translationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(PracticeViewModel viewModel) {
        this.mViewModel = viewModel;
        markDirty();
        // Only this setter notifies property 36. The language code and duration setters only mark
        // the binding dirty.
        notifyPropertyChanged(36);
    }

    @Override
    public void setLanguageCode(String languageCode) {
        this.mLanguageCode = languageCode;
        markDirty();
    }

    @Override
    public void setDuration(Long duration) {
        this.mDuration = duration;
        markDirty();
    }

    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 differs from the setters' 0x1, but executeBindings ignores which bit is set, so
            // both lead to the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the current-question LiveData, 1 the question; any change rebinds.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PracticeViewModel viewModel = this.mViewModel;
        LiveData<Question> current = viewModel != null ? viewModel.getCurrentQuestion() : null;
        // Registered again on every pass, so switching the view model moves the observer to the
        // new LiveData. A null model removes the observer.
        updateLiveDataRegistration(0, current);
        Question question = current != null ? current.getValue() : null;
        // Observing the question object itself means property changes on the current question also
        // trigger a pass, not only a new LiveData value.
        updateRegistration(1, question);
        this.orderText.setText(question != null ? question.getOrder() : null);
        this.questionText.setText(question != null ? question.getQuestion() : null);
        this.suggestText.setText(question != null ? question.getSuggest() : null);
        // The duration is handed to TimeUtils.formatDuration exactly as stored, null included.
        this.timeText.setText(TimeUtils.formatDuration(mDuration));
        // A marked question shows its mark button yellow.
        boolean marked = question != null && ViewDataBinding.safeUnbox(question.getMIsFav()) == 1;
        // Only a mark value of exactly 1 counts. A null mark unboxes to 0 and keeps the button
        // grey_400.
        ViewBindings.customTintColor(this.actionButton, marked ? R.color.yellow : R.color.grey_400);
        // The language code is never shown as text; it only becomes the translate button's content
        // description.
        this.actionImage.setContentDescription(mLanguageCode);
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.question_btn_second, 6);
        viewsWithIds.put(R.id.question_btn_trans, 7);
    }
}
