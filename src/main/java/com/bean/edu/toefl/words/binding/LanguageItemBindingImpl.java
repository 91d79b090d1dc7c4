/*
 * Shows one Language as a card: a flag chosen from its code, its name, and a check icon when it is
 * selected. setLanguage stores the language, sets dirty bit 0x1 and requests a rebind. The
 * constructor's invalidateAll sets 0x2, so the first rebind fills the card even with no language.
 * executeBindings reads the language once, derives the check icon's visibility and applies all
 * three views together. The language is not registered for changes, so a later change to its
 * selected state shows only after setLanguage or invalidateAll runs again.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.toefl.words.models.Language;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Binds one language row. Dirty bits: 0x1 language, 0x2 full rebind.
 */
public class LanguageItemBindingImpl extends LanguageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // No included layouts and no id lookups. Every view comes from bindings indexes 0 to 3,
        // cast in the constructor.
        includedLayouts = null;
        viewsWithIds = null;
    }
    // views
    private final CardView rootCard;
    private long dirtyFlags = -1L;

    public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root card, 1 the flag, 2 the name, 3 the check icon, read back by
        // index in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.flagIcon.setTag(null);
        this.checkIcon.setTag(null);
        this.nameText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, which
                // executeBindings treats the same way through its 0x3 mask.
                dirtyFlags = 0x2L;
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
    public void setLanguage(Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int languageSelectedInt0ViewVISIBLEViewGONE = 0;
        java.lang.String languageCode = null;
        java.lang.String languageName = null;
        synchronized(this) {
            // Read and cleared in one locked step, so a setLanguage call during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Language language = this.mLanguage;
        boolean languageSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null language reads as unselected with a null code.
                if (language != null) {
                    // read language.selected
                    languageSelected = language.isSelected();
                    // read language.code
                    languageCode = language.getCode();
                    // The name is read inside the same null guard, so a null language also clears
                    // nameText.
                    languageName = language.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(languageSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read language.selected ? View.VISIBLE : View.GONE
                languageSelectedInt0ViewVISIBLEViewGONE = ((languageSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // The check icon is visible only when selected. The flag follows the code; nameText shows
        // the name.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null language passes a null code to setFlagImage. GONE, not INVISIBLE, lets an
            // unselected row close up the check icon's space.
            ViewBindings.setFlagImage(this.flagIcon, languageCode);
            this.checkIcon.setVisibility(languageSelectedInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameText, languageName);
        }
    }
}
