/*
 * Picks the write card's result icon from an observable error value. setError registers the field
 * in slot 1, stores it, sets bit 0x2 and requests a rebind. A notification from the field returns
 * through onFieldChange and onChangeError, which set the same bit. executeBindings then reads the
 * field once and sets ic_smile or ic_sad. The answer input and the suggest button are only exposed
 * to callers; no expression here writes to them.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.models.Question;
import com.bean.edu.toefl.words.ui.custom.ActionEditText;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Binds the write card, whose icon follows the error field. Dirty bits: 0x1 question, 0x2 error,
 * 0x4 full rebind.
 */
public class LayoutWriteBindingImpl extends LayoutWriteBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Indexes 2 and 3 must match the ActionEditText and ImageButton casts in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.write_edt_ans, 2);
        viewsWithIds.put(R.id.write_btn_suggest, 3);
    }
    // views
    private final CardView rootCard;
    private long dirtyFlags = -1L;

    public LayoutWriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root card, 1 result icon, 2 answer input, 3 suggest button; indexes 2 and
        // 3 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private LayoutWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 question, 1 error. resultIcon at index 1 is the only child
        // view the expressions update.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[3]
            , (ActionEditText) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.resultIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first rebind after construction sets the
                // icon even with no error field, and it chooses ic_smile.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setError(ObservableField<Integer> error) {
        // Slot 1 is the slot onFieldChange routes to onChangeError, so set calls on this field
        // later come back as a dirty 0x2.
        updateRegistration(1, error);
        this.mError = error;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot index given to updateRegistration; any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((Question) object, fieldId);
            case 1 :
                return onChangeError((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(Question Question, int fieldId) {
        // Only fieldId 0 sets the question bit, and any other id returns false; 0x1 alone lies
        // outside executeBindings' 0x6 mask and leaves the icon unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(ObservableField<Integer> error, int fieldId) {
        // A fieldId-0 notification sets 0x2, which the 0x6 mask in executeBindings picks up; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean errorGetInt0 = false;
        synchronized(this) {
            // Copied and reset under the lock, so changes that arrive during the pass set fresh
            // bits and schedule another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<java.lang.Integer> error = this.mError;
        int errorGetInt0RMipmapIcSmileRMipmapIcSad = 0;
        boolean errorJavaLangObjectNull = false;
        java.lang.Integer errorGet = null;

        // 0x6 means error or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                    // A null error field skips the get call and leaves errorGet null.
                    errorJavaLangObjectNull = (error) != (null);
                if (errorJavaLangObjectNull) {


                        errorGet = error.get();
                }
                // read error.get() == 0, null counts as 0


                errorGetInt0 = ViewDataBinding.safeUnbox(errorGet) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(errorGetInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read error.get() == 0 ? R.mipmap.ic_smile : R.mipmap.ic_sad
                errorGetInt0RMipmapIcSmileRMipmapIcSad = ((errorGetInt0) ? (R.mipmap.ic_smile) : (R.mipmap.ic_sad));
        }
        // Example: a value of 0 or null shows ic_smile; 1, -1 or any other number shows ic_sad.
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setError with a field holding 3 sets 0x2, the pass finds 3 == 0 false, and
            // ic_sad is shown; setting the field to 0 notifies with fieldId 0, sets 0x2 again, and
            // the next pass shows ic_smile.
            ViewBindings.setIcon(this.resultIcon, errorGetInt0RMipmapIcSmileRMipmapIcSad);
        }
    }
}
