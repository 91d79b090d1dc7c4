/*
 * Shows a Group as a card with an image, a title, a progress bar and a "done/total" caption.
 * setGroup registers the group in local field slot 0, so a change notification on it reaches
 * onFieldChange, which sets the same dirty bit as setGroup. The requested rebind runs
 * executeBindings, which reads all four values and rewrites every view together.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.toefl.words.repository.local.db.entity.Group;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Binds one group row: the image through ViewBindings.loadImage, the title, and done of total as
 * a bar and as text. Local field 0 observes the bound Group.
 */
public class ItemGroupBindingImpl extends ItemGroupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag bits: 0x1 group, 0x2 full rebind
  private long mDirtyFlags = -1L;

  public ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots, indexes 0 to 4, in the order the constructor casts them: card, image, title,
    // bar, caption.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 provides the single observed slot that setGroup fills.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[4]
        );
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.progressBar.setTag(null);
    this.progressText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setGroup(Group group) {
    // Registering before storing ties later notifications from this group to slot 0, which
    // onFieldChange checks.
    updateRegistration(0, group);
    this.mGroup = group;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.group);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Group group = mGroup;
    String groupImage = null;
    String groupTitle = null;
    // With a null group, done and total stay 0, giving an empty bar and the caption "0/0".
    int groupDone = 0;
    int groupTotal = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      if (group != null) {
        groupImage = group.getImage();
        groupTitle = group.getTitle();
        groupDone = group.getDone();
        groupTotal = group.getTotal();
      }
      // The title doubles as the image's description; loadImage records only numeric ones.
      this.imageView.setContentDescription(groupTitle);
      ViewBindings.loadImage(this.imageView, groupImage);
      TextViewBindingAdapter.setText(this.titleView, groupTitle);
      // The max is set before the progress, so the progress is measured against the new total.
      // Example: done 12 of total 40 fills the bar to 12 of 40 and writes "12/40".
      this.progressBar.setMax(groupTotal);
      this.progressBar.setProgress(groupDone);
      TextViewBindingAdapter.setText(this.progressText, groupDone + "/" + groupTotal);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object notification (BR._all) on slot 0 marks the group dirty; a
    // single-property notification returns false and starts no rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
