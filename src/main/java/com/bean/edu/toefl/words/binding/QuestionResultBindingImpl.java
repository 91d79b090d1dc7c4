/*
 * Binds a Question to a result card, filling the answer, user answer, index, title and duration
 * text views and showing or hiding a favourite icon. setQuestion and observable change callbacks
 * set dirty bits under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the question once and pushes the values into the views. Bit 0x1 marks a question
 * change and bit 0x2 a full invalidation, and either one triggers the view update.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.models.Question;
import com.bean.edu.toefl.words.utils.TimeUtils;
import com.bean.edu.toefl.words.utils.ViewBindings;

public class QuestionResultBindingImpl extends QuestionResultBinding {

    /**
     * Both stay null, so mapBindings locates all seven views through the binding tags the layout
     * gives them rather than through view ids.
     */
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    private final CardView cardView;
    private final ImageView statusIcon;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public QuestionResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private QuestionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings map as 5 answer, 6 duration, 2 index, 1 title, 4 user answer, 0
        // card and 3 status icon; localFieldCount 1 reserves the one observable slot used by the
        // question.
        super(bindingComponent, root, 1, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.answerView.setTag(null);
        this.durationView.setTag(null);
        this.indexView.setTag(null);
        this.resultTitleView.setTag(null);
        this.userAnswerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onQuestionChanged((Question) object, fieldId);
        }}
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) sets bit 0x1; a change reported for any
     * specific property id returns false, so no rebind follows.
     */
    private boolean onQuestionChanged(Question question, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setQuestion(Question question) {
        // Registering the question as local field 0 routes its change notifications to
        // onFieldChange.
        updateRegistration(0, question);
        this.question = question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Question question = this.question;
        java.lang.Long durationInMillis;
        int indexColor;
        int favVisibility;
        String answerValue;
        String index;
        String resultTitle;
        String myUserAnswer;
        boolean durationMissing;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer questionStatus;
                java.lang.Integer mIsFav;
                // With a null question every value is null, and safeUnbox turns the null status
                // and favourite into 0, so the index gets green_haze, the icon is GONE and the
                // duration shows 00:00.
                if (question != null) {
                    questionStatus = question.getStatus();
                    mIsFav = question.getMIsFav();
                    answerValue = question.getAnswer();
                    index = question.getIndex();
                    resultTitle = question.getResultTitle();
                    myUserAnswer = question.getMUserAnswer();
                    durationInMillis = question.getDuration();
                } else {
                    durationInMillis = null;
                    questionStatus = null;
                    mIsFav = null;
                    answerValue = null;
                    index = null;
                    resultTitle = null;
                    myUserAnswer = null;
                }

                int statusValue = ViewDataBinding.safeUnbox(questionStatus);
                int favValue = ViewDataBinding.safeUnbox(mIsFav);
                // Bit pairs 0x4/0x8, 0x10/0x20 and 0x40/0x80 record which branch of each condition
                // was taken; only 0x4, duration present, is read below.
                durationMissing = durationInMillis == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= durationMissing ? 0x8L : 0x4L;
            }
            boolean isStatusOne = statusValue == 1;
            boolean isFavourite = favValue == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isStatusOne ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isFavourite ? 0x80L : 0x40L;
            }
            // Example: status 1 gives a red_A700 index background and any other value gives
            // green_haze; favourite 1 shows the status icon and anything else hides it.
            indexColor = isStatusOne ? R.color.red_A700 : R.color.green_haze;
            favVisibility = isFavourite ? View.VISIBLE : View.GONE;
        } else {
            durationInMillis = null;
            favVisibility = 0;
            answerValue = null;
            durationMissing = false;
            myUserAnswer = null;
            index = null;
            resultTitle = null;
            indexColor = 0;
        }
        // formatDuration runs only for a non-null duration; a null duration is shown as 00:00
        // instead of being passed to the formatter.
        String durationText = (dirtyFlags & 0x4L) != 0 ? TimeUtils.formatDuration(durationInMillis) : null;
        long questionDirty = dirtyFlags & 0x3L;
        if (questionDirty != 0) {
            if (durationMissing) {
                durationText = "00:00";
            }
        } else {
            durationText = null;
        }
        if (questionDirty != 0) {
            this.statusIcon.setVisibility(favVisibility);
            ViewBindings.setPrefixedHtml(this.answerView, answerValue, this.answerView.getResources().getString(R.string.answer));
            TextViewBindingAdapter.setText(this.durationView, durationText);
            ViewBindings.customBackground(this.indexView, indexColor);
            TextViewBindingAdapter.setText(this.indexView, index);
            TextViewBindingAdapter.setText(this.resultTitleView, resultTitle);
            ViewBindings.setPrefixedHtml(this.userAnswerView, myUserAnswer, this.userAnswerView.getResources().getString(R.string.you));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits; since 0x2 lies inside the 0x3 mask, the next
            // executeBindings refreshes every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
