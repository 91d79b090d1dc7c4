/*
 * Two paths meet here. In executeBindings, data flows from the model's current question into the
 * option buttons. The user's choice flows back through the radio group listener to selectQuiz. Any
 * model change or observed change sets bit 0x1 and leads to one full pass. Buttons past the end of
 * the option list are hidden and cleared, and all three are when there is no question.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bean.edu.toefl.words.models.Question;
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel;

import java.util.List;

/**
 * Binds the three options to the current question's optionData and hands the checked option's
 * text to the model's selectQuiz. Local fields: 0 the current-question LiveData, 1 the question.
 */
public class QuizBindingImpl extends QuizBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public QuizBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged slots: 0 root, 1 radio group, 2 to 4 the three options.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private QuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RadioGroup) bindings[1], (RadioButton) bindings[2],
                (RadioButton) bindings[3], (RadioButton) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.thirdOption.setTag(null);
        // A cleared group (id -1) selects nothing.
        this.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            PracticeViewModel practiceModel = this.mPracticeModel;
            if (practiceModel != null && checkedId != View.NO_ID) {
                practiceModel.selectQuiz(((RadioButton) group.findViewById(checkedId)).getText().toString());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPracticeModel(PracticeViewModel practiceModel) {
        this.mPracticeModel = practiceModel;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both local fields lead to the same bit, since one pass rewrites every option anyway.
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
        PracticeViewModel practiceModel = this.mPracticeModel;
        LiveData<Question> current = practiceModel != null ? practiceModel.getCurrentQuestion() : null;
        // Registered on every pass, so a new model moves the observer to its LiveData; a null
        // model removes it.
        updateLiveDataRegistration(0, current);
        Question question = current != null ? current.getValue() : null;
        // Observing the question as well lets property changes on it rebind the buttons without a
        // new LiveData value.
        updateRegistration(1, question);
        List<String> options = question != null ? question.getOptionData() : null;
        RadioButton[] buttons = {firstOption, secondOption, thirdOption};
        // Example: two options fill the first two buttons and hide the third. Four options show
        // only the first three, and the fourth is never displayed.
        for (int i = 0; i < buttons.length; i++) {
            boolean shown = options != null && i < options.size();
            buttons[i].setText(shown ? options.get(i) : null);
            buttons[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
