/*
 * Holds the translate dialog's views and its two string values. A subclass implements the setters,
 * which store into mContent and mTranslation, and the getters return those fields, which are null
 * until set.
 */
package com.bean.edu.toefl.words.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.binding.ProgressBinding;

/**
 * Abstract half of dialog_translate's binding: the text to translate, its translation, the
 * loading overlay (layout_progress) and the button that closes the dialog.
 */
public abstract class DialogTranslateBinding extends ViewDataBinding {

    public final TextView contentText;

    public final TextView translationText;

    public final ProgressBinding loadingBinding;

    public final Button translateButton;

    /**
     * Written by the subclass setter and read back by getContent and by the binding pass.
     */
    protected String mContent;

    protected String mTranslation;

    protected DialogTranslateBinding(Object bindingComponent, View root, int localFieldCount,
            TextView contentText, TextView translationText, ProgressBinding loadingBinding,
            Button translateButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.translationText = translationText;
        this.loadingBinding = loadingBinding;
        // Registers the included progress binding as a child of this one, right after the field is
        // assigned, so the field is not null.
        setContainedBinding(this.loadingBinding);
        this.translateButton = translateButton;
    }

    public abstract void setContent(@Nullable String content);

    public abstract void setTranslation(@Nullable String translation);

    @Nullable
    public String getContent() {
        return mContent;
    }

    @Nullable
    public String getTranslation() {
        return mTranslation;
    }
}
