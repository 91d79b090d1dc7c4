package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.bean.edu.toefl.words.models.Language;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Binds one language row. Dirty bits: 0x1 language, 0x2 full rebind.
 */
public class LanguageItemBinding2 extends LanguageItemBinding  {

    private static final ViewDataBinding.g_2 includedLayouts;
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

    public LanguageItemBinding2(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private LanguageItemBinding2(e_2 bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so D has nothing to route.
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
        M(root);
        z();
    }

    @Override
    public void z() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        H();
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLanguage(Language Language) {
        this.language = Language;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.H();
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void k() {
        long dirtyFlags = 0;
        int languageSelectedInt0ViewVISIBLEViewGONE = 0;
        java.lang.String languageCode = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Language language = this.language;
        boolean languageSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null language reads as unselected with a null code.
                if (language != null) {
                    // read language.selected
                    languageSelected = language.isSelected();
                    // read language.code
                    languageCode = language.getCode();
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
        // The check icon is visible only when selected. nameText receives the code, the same value
        // passed to bindFlag.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.bindFlag(this.flagIcon, languageCode);
            this.checkIcon.setVisibility(languageSelectedInt0ViewVISIBLEViewGONE);
            androidx.databinding.k.b.c(this.nameText, languageCode);
        }
    }
}
