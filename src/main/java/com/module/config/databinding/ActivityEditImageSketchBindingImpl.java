/*
 * Concrete binding for activity_edit_image_sketch: it locates every view once, passes them to the
 * abstract parent's constructor, and runs a binding pass that only clears the dirty flag, since it
 * evaluates no expressions. A static table maps view ids to slots in a 30-element array that
 * mapBindings fills from the inflated tree. Slot 0 holds the root ConstraintLayout and slot 1
 * holds lnBanner. The mDirtyFlags field starts at all ones; the constructor's invalidateAll sets
 * it to 1 and schedules a rebind, and executeBindings sets it to 0, after which hasPendingBindings
 * returns false.
 */
package com.module.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivityEditImageSketchBindingImpl extends ActivityEditImageSketchBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices into the bindings array. Only indices 2 to 29
     * appear, leaving 0 for the root and 1 for lnBanner, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSketch, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnComplete, 4);
        sViewsWithIds.put(R.id.btnVip, 5);
        // The id sticker_view maps to slot 6, which the constructor casts to StickerView for the
        // stickerView field.
        sViewsWithIds.put(R.id.sticker_view, 6);
        sViewsWithIds.put(R.id.previewView, 7);
        sViewsWithIds.put(R.id.layoutToolTop, 8);
        sViewsWithIds.put(R.id.btnLock, 9);
        sViewsWithIds.put(R.id.btnFlash, 10);
        sViewsWithIds.put(R.id.btnRecord, 11);
        sViewsWithIds.put(R.id.btnFlip, 12);
        sViewsWithIds.put(R.id.txtTimeRecord, 13);
        sViewsWithIds.put(R.id.layoutSelectTypeEdit, 14);
        sViewsWithIds.put(R.id.btnHide, 15);
        sViewsWithIds.put(R.id.btnOriginal, 16);
        sViewsWithIds.put(R.id.btnSolid, 17);
        sViewsWithIds.put(R.id.btnThreshold, 18);
        sViewsWithIds.put(R.id.layoutEdit, 19);
        sViewsWithIds.put(R.id.layoutTransparent, 20);
        // The mixed-case id ic_Transparent maps to slot 21, which becomes the icTransparent field.
        sViewsWithIds.put(R.id.ic_Transparent, 21);
        sViewsWithIds.put(R.id.txtClickTrans, 22);
        sViewsWithIds.put(R.id.seekbarTransparent, 23);
        sViewsWithIds.put(R.id.edtTransparent, 24);
        sViewsWithIds.put(R.id.layoutAlpha, 25);
        sViewsWithIds.put(R.id.ic_alpha, 26);
        sViewsWithIds.put(R.id.seekbarOpacity, 27);
        sViewsWithIds.put(R.id.edtOpacity, 28);
        sViewsWithIds.put(R.id.frameFragmentHelp, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 30 given to mapBindings must be larger than the highest slot index, 29, or storing that
     * slot would overrun the array.
     */
    public ActivityEditImageSketchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The casts run in the argument list, so a view whose type differs from the parent's field
     * type fails here with ClassCastException. Slots appear out of order because the arguments
     * follow the parent's alphabetical parameters; for example, btnBack is slot 3 and btnFlash is
     * slot 10.
     */
    private ActivityEditImageSketchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[24]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[23]
            , (com.module.config.stickers.StickerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            );
        // Runs after super has assigned lnBanner and clears the tag that mapBindings used to find
        // this view.
        this.lnBanner.setTag(null);
        // Slot 0 is the layout root; it is kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 instead of OR-ing bits, because a single bit stands for the whole
                // binding.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not run while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers take, so a flag set on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the value and returns true for any id, so no variable affects the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields there are no observed objects whose change could need a rebind, so
     * this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Evaluates no expressions and only resets the flags; after invalidateAll the value goes from
     * 1 to 0 here, and hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
