/*
 * Connects the translate layout to a TranslateFragment and a text string. Each setter stores its
 * variable, sets a dirty bit under the lock and requests a rebind. executeBindings later snapshots
 * the bits and applies only the view updates those bits select. Clicks reach the fragment through
 * three reusable listener objects. Edits in the input field come back through mTextCallback into
 * setText, which closes the two-way loop. The constructor clears the view tags and then calls
 * invalidateAll, so the first pass sets up everything.
 */
package com.bean.edu.toefl.words.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.ui.fragment.translate.TranslateFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the translation card: three buttons routed to TranslateFragment methods and a two-way text
 * binding on the input field. Dirty bits are 0x1 fragment, 0x2 text and 0x4 full rebind; 0x8 and
 * 0x10 only record which branch of the emptiness check ran.
 */
public class FragmentTranslateBindingImpl extends FragmentTranslateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 5 takes the card view, which has no binding expression; only its id places it in
        // the bindings array.
        sViewsWithIds.put(R.id.trans_any_card, 5);
    }
    // listeners
    private ClearInputClickListener mClearInputListener;
    private TranslateClickListener mTranslateListener;
    private SpeakClickListener mSpeakListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited input back into this binding's text variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // setText marks bit 0x2, so the next pass writes this same text back into the field;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the round trip from looping.
            setText(callbackArg_0);
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings collects the layout's views into an array, and the private constructor below
     * unpacks that array into typed fields.
     */
    public FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six view slots: root at 0, input 1, translate 2, clear 3, speak 4, card 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFragment(TranslateFragment Fragment) {
        // A null fragment is accepted; the next pass then removes all three click handlers.
        this.mFragment = Fragment;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass marks the next pass and is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules a pass, so several setter calls in a row are applied
        // together in one executeBindings run.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This is the same variable id that setVariable routes to setText.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Listener wiring depends on 0x5 (fragment or full rebind), visibility and text on 0x6 (text
     * or full rebind), and the text watcher on 0x4 alone. Example: after setText("cat") only 0x2
     * is set. The buttons keep their listeners, both buttons become VISIBLE and the field receives
     * "cat".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step; setters called while this pass runs set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works with one value even if a
        // setter runs meanwhile.
        TranslateFragment fragment = mFragment;
        java.lang.String text = mText;
        ClearInputClickListener fragmentClearInput;
        TranslateClickListener fragmentShowTranslateDialog;
        SpeakClickListener fragmentSubmitWord;
        // Listeners are rebuilt when the fragment or full-rebind bit is set. The listener
        // objects are reused and only their target changes. A null fragment leaves all three
        // null, which removes the buttons' click handlers.
        if ((dirtyFlags & 0x5L) != 0 && fragment != null) {
            ClearInputClickListener clearInputListener = mClearInputListener;
            if (clearInputListener == null) {
                clearInputListener = new ClearInputClickListener();
                mClearInputListener = clearInputListener;
            }
            // setValue retargets the shared listener and returns it, because fragment is non-null
            // in this branch.
            fragmentClearInput = clearInputListener.setValue(fragment);
            TranslateClickListener translateListener = mTranslateListener;
            if (translateListener == null) {
                translateListener = new TranslateClickListener();
                mTranslateListener = translateListener;
            }
            fragmentShowTranslateDialog = translateListener.setValue(fragment);
            SpeakClickListener speakListener = mSpeakListener;
            if (speakListener == null) {
                speakListener = new SpeakClickListener();
                mSpeakListener = speakListener;
            }
            fragmentSubmitWord = speakListener.setValue(fragment);
        }
        else {
            fragmentSubmitWord = null;
            fragmentClearInput = null;
            fragmentShowTranslateDialog = null;
        }
        long textDirty = dirtyFlags & 0x6L;
        int textViewINVISIBLEViewVISIBLE;
        // Null or empty text hides the translate and clear buttons with INVISIBLE, which keeps
        // their layout space; any text shows them.
        if (textDirty != 0) {
            // read TextUtils.isEmpty(text)
            boolean textEmpty = TextUtils.isEmpty(text);
            if (textDirty != 0) {
                if (textEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read TextUtils.isEmpty(text) ? (View.INVISIBLE) : (View.VISIBLE)
            textViewINVISIBLEViewVISIBLE = textEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            // This value is used only under the 0x6 mask, and it is only reached when neither 0x2
            // nor 0x4 is set.
            textViewINVISIBLEViewVISIBLE = View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.translateButton.setOnClickListener(fragmentShowTranslateDialog);
            this.clearButton.setOnClickListener(fragmentClearInput);
            this.fab.setOnClickListener(fragmentSubmitWord);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.translateButton.setVisibility(textViewINVISIBLEViewVISIBLE);
            this.clearButton.setVisibility(textViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.input, text);
        }
        // The watcher that writes edits back is attached only on a full rebind, so text changes do
        // not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is passed; the three nulls mean no before, on or after
            // text callbacks are attached.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, mTextCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags means a pass is still owed. Bits 0x8 and 0x10 are only ever
        // set on the local copy inside executeBindings, so they never show up here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass because it lies in both the 0x5 and 0x6
                // masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids this layout declares, so a caller can tell whether the
        // variable belongs to it. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((TranslateFragment) variable);
        } else if (45 == variableId) {
            setText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each array slot is cast to the view type the base constructor expects; the slot numbers must
     * match the layout tags and sViewsWithIds.
     */
    private FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (CardView) bindings[5]
            , (EditText) bindings[1]
            , (FloatingActionButton) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were only needed while mapBindings located the views; clearing them leaves each
        // view's tag free.
        this.mboundView0.setTag(null);
        this.translateButton.setTag(null);
        this.clearButton.setTag(null);
        this.input.setTag(null);
        this.fab.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every field is set, so the first pass attaches the
        // listeners, the text and the text watcher.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class SpeakClickListener implements View.OnClickListener{
        private TranslateFragment value;
        /**
         * Returns null for a null target so the result can go straight to setOnClickListener and
         * remove the handler.
         */
        public SpeakClickListener setValue(TranslateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submitWord(arg0); 
        }
    }
    /**
     * Uses the same pattern as SpeakClickListener, forwarding the clicked view to
     * showTranslateDialog; the translate button uses it.
     */
    public static class TranslateClickListener implements View.OnClickListener{
        private TranslateFragment value;
        public TranslateClickListener setValue(TranslateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showTranslateDialog(arg0); 
        }
    }
    /**
     * Forwards the clicked view to clearInput; the clear button uses it.
     */
    public static class ClearInputClickListener implements View.OnClickListener{
        private TranslateFragment value;
        public ClearInputClickListener setValue(TranslateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clearInput(arg0); 
        }
    }
}
