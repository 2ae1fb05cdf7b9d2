/*
 * Binds an OnBoardingModel's title and content into two text views of an onboarding page, beside a
 * tutorial image the caller fills. mapBindings fills four slots from the root: the root and both
 * texts are located without ids, and the image by its id in slot 3. The model arrives through
 * setOnBoardingModel, directly or via setVariable. The setter stores it, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock and copies
 * the model's two strings into the text views.
 */
package com.module.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.config.BR;
import com.module.config.R;

public class ItemOnBoardingBindingImpl extends ItemOnBoardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id; slots 1 and 2 hold the text views that carry binding
        // expressions.
        sViewsWithIds.put(R.id.iv_tutorial, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, two text views and the image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each bound view's tag is cleared once mapping has located it.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, separate from 0x1 for a new model; both fall
                // inside the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onBoardingModel id is accepted; a value of another type fails the cast with
        // ClassCastException, and an unknown id returns false.
        if (BR.onBoardingModel == variableId) {
            setOnBoardingModel((com.module.config.models.OnBoardingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnBoardingModel(@Nullable com.module.config.models.OnBoardingModel onBoardingModel) {
        this.mOnBoardingModel = onBoardingModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; with flags at 0x2, a set leaves 0x3 and
            // one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear in one locked step, so a set made during this pass leaves a bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onBoardingModelTitle = null;
        java.lang.String onBoardingModelContent = null;
        // The field is read once into a local so both strings come from the same model even if it
        // is replaced mid-pass.
        com.module.config.models.OnBoardingModel onBoardingModel = mOnBoardingModel;

        // Either bit triggers the read; with flags 0x1 after a set, 0x1 & 0x3 is nonzero, so title
        // and content are fetched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, and that null is still written to both
                // text views below.
                if (onBoardingModel != null) {
                    onBoardingModelTitle = onBoardingModel.getTitle();
                    onBoardingModelContent = onBoardingModel.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are written after all values are computed, so both views update in the same
            // pass.
            this.mboundView1.setText(onBoardingModelTitle);
            this.mboundView2.setText(onBoardingModelContent);
        }
    }
    // dirty flag: 0x1L onBoardingModel, 0x2L invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
