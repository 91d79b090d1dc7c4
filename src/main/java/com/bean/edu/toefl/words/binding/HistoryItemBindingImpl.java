/*
 * Turns a Sentence and a list position into one history row: the question and answer are
 * capitalized, the duration is formatted, and the status picks the colours and the icon. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and writes only the views tied to the bits it took.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence;
import com.bean.edu.toefl.words.utils.TimeUtils;
import com.bean.edu.toefl.words.utils.ViewBindings;
import com.bean.edu.toefl.words.utils.WordTextUtils;

/**
 * Status decides the text colour and whether the status icon shows. The position is shown as
 * text in positionView.
 */
public class HistoryItemBindingImpl extends HistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete button is found by id into slot 6; the status icon is tagged slot 5.
        sViewsWithIds.put(R.id.item_history_delete, 6);
    }
    private final androidx.cardview.widget.CardView mboundView0;

    public HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of seven slots, 0 to 6, which the
        // private constructor below casts to the view types it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the layout: 3 user answer, 5 status icon, 4 duration, 6 delete button, 1
     * position, 2 question; zero observed fields, since onFieldChange handles none.
     */
    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views through their binding tags, so the tags are cleared now
        // that the views are held in fields.
        this.positionView.setTag(null);
        this.durationView.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionView.setTag(null);
        this.userAnswerView.setTag(null);
        setRootTag(root);
        // Marks the initial bind as pending, so the first executeBindings fills every view.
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
                // Replaces the flags rather than ORing into them; 0x4 matches both the 0x6 and 0x5
                // masks, so one pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the sentence and position ids; a value of the wrong type for those
        // ids throws ClassCastException.
        if (BR.sentence == variableId) {
            setSentence((Sentence) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSentence(Sentence Sentence) {
        // The views change when the scheduled rebind runs executeBindings, not inside this call.
        this.mSentence = Sentence;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sentence);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        // Setting only the position rebinds only positionView, under mask 0x5.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while this pass runs leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, so the whole pass works from one sentence and one
        // position.
        java.lang.Integer position = mPosition;
        Sentence sentence = mSentence;
        // read String.valueOf(position)
        java.lang.String positionString = (dirtyFlags & 0x5L) != 0 ? java.lang.String.valueOf(ViewDataBinding.safeUnbox(position)) : null;
        int sentenceStatus = 0;
        java.lang.String comBeanEduToeflWordsUtilsWordTextUtilsCapitalizeSentenceUserAnswer = null;
        java.lang.String comBeanEduToeflWordsUtilsWordTextUtilsCapitalizeSentenceQuestion = null;
        java.lang.String comBeanEduToeflWordsUtilsTimeUtilsFormatDurationSentenceDuration = null;
        boolean statusOne = false;
        boolean statusTwo = false;
        // With a null sentence, status stays 0, duration 0 and both strings null; they are still
        // passed to capitalize and formatDuration, and status 0 gives grey_800 text and an
        // INVISIBLE icon.
        if ((dirtyFlags & 0x6L) != 0) {

                java.lang.String sentenceUserAnswer = null;
                java.lang.String sentenceQuestion = null;
                long sentenceDuration = 0;
                if (sentence != null) {
                    // read sentence.userAnswer
                    sentenceUserAnswer = sentence.getUserAnswer();
                    // read sentence.question
                    sentenceQuestion = sentence.getQuestion();
                    // read sentence.status
                    sentenceStatus = sentence.getStatus();
                    // read sentence.duration
                    sentenceDuration = sentence.getDuration();
                }
                comBeanEduToeflWordsUtilsWordTextUtilsCapitalizeSentenceUserAnswer = WordTextUtils.capitalize(sentenceUserAnswer);
                comBeanEduToeflWordsUtilsWordTextUtilsCapitalizeSentenceQuestion = WordTextUtils.capitalize(sentenceQuestion);
                statusOne = sentenceStatus == 1;
                statusTwo = sentenceStatus == 2;
                comBeanEduToeflWordsUtilsTimeUtilsFormatDurationSentenceDuration = TimeUtils.formatDuration(sentenceDuration);
                // Branch record: 0x4000 or 0x2000 says whether status is 1, and 0x400 or 0x200
                // whether it is 2; these bits are never written back to mDirtyFlags.
                if (statusOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if (statusTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // status 3 and the other wrong answers are only checked where status 1 and 2 did not match
        boolean statusOneOrThree = (dirtyFlags & 0x2000L) != 0 && sentenceStatus == 3;
        boolean statusTwoOrFour = (dirtyFlags & 0x200L) != 0 && (sentenceStatus == 4 || sentenceStatus == 6 || sentenceStatus == 8);
        int userAnswerTextColor = 0;
        int durationTextColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
                // Folding in the earlier matches: after this, statusTwoOrFour is true for status
                // 2, 4, 6 or 8, and statusOneOrThree for 1 or 3.
                if (statusTwo) {
                        statusTwoOrFour = true;
                }
                if (statusOne) {
                        statusOneOrThree = true;
                }
                if (statusTwoOrFour) {
                        dirtyFlags |= 0x40L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x800L;
                }
                if (statusOneOrThree) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // Example: a wrong answer (status 2, 4, 6 or 8) uses textColor; every other status,
                // including 0, uses grey_800.
                userAnswerTextColor = statusTwoOrFour ? ViewDataBinding.getColorFromResource(this.userAnswerView, R.color.textColor) : ViewDataBinding.getColorFromResource(this.userAnswerView, R.color.grey_800);
                durationTextColor = statusTwoOrFour ? ViewDataBinding.getColorFromResource(this.durationView, R.color.textColor) : ViewDataBinding.getColorFromResource(this.durationView, R.color.grey_800);
        }
        else {
                // Without the sentence or initial bit the result is reset to false; the views it
                // feeds are not written in that case.
                statusOneOrThree = false;
        }
        // Status 5 is tested only when 0x80 records that status was neither 1 nor 3.
        boolean statusOneThreeOrFive = (dirtyFlags & 0x80L) != 0 && sentenceStatus == 5;
        if ((dirtyFlags & 0x6L) != 0) {
                if (statusOneOrThree) {
                        statusOneThreeOrFive = true;
                }
                if (statusOneThreeOrFive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        else {
                statusOneThreeOrFive = false;
        }
        // Status 7 is tested only when 0x8 records that status was not 1, 3 or 5, so the icon
        // shows for 1, 3, 5 and 7. Example: status 7 fails those three checks, sets 0x8, matches
        // here and makes the icon VISIBLE with grey_800 text.
        boolean iconShown = (dirtyFlags & 0x8L) != 0 && sentenceStatus == 7;
        int iconVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
                if (statusOneThreeOrFive) {
                        iconShown = true;
                }
                if (iconShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // INVISIBLE keeps the icon's space in the row, so a wrong answer hides it without
                // shifting the other views.
                iconVisibility = iconShown ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.userAnswerView.setTextColor(userAnswerTextColor);
            // The capitalized answer goes through ViewBindings.setPrefixedHtml with the
            // R.string.you text as its third argument.
            ViewBindings.setPrefixedHtml(this.userAnswerView, comBeanEduToeflWordsUtilsWordTextUtilsCapitalizeSentenceUserAnswer, this.userAnswerView.getResources().getString(R.string.you));
            TextViewBindingAdapter.setText(this.durationView, comBeanEduToeflWordsUtilsTimeUtilsFormatDurationSentenceDuration);
            this.durationView.setTextColor(durationTextColor);
            this.statusIcon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.questionView, comBeanEduToeflWordsUtilsWordTextUtilsCapitalizeSentenceQuestion);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: position 4 shows "4"; a null position is unboxed by safeUnbox to 0 and
            // shows "0".
            TextViewBindingAdapter.setText(this.positionView, positionString);
        }
    }
    // dirty flags: 0x1 position, 0x2 sentence, 0x4 initial bind; higher bits are scratch flags of executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
