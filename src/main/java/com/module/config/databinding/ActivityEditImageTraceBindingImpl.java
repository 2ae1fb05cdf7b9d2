/*
 * Concrete binding for activity_edit_image_trace: it collects each view into a 30-slot array
 * through mapBindings, passes the slots to the parent constructor, and then runs a binding pass
 * that evaluates nothing. The static id table covers slots 2 to 29, while slot 0 is the root
 * ConstraintLayout and slot 1 is lnBanner. A dirty flag guarded by this object's lock tracks
 * pending work: the constructor's invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings returns it to 0.
 */
package com.module.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivityEditImageTraceBindingImpl extends ActivityEditImageTraceBinding  {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices; slots 0 and 1 are absent because the root and lnBanner are
     * not found through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view2 takes slot 2 and the plain view takes slot 9; both are passed to the parent as
        // android.view.View.
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.toolbarSketch, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.btnComplete, 5);
        sViewsWithIds.put(R.id.btnVip, 6);
        // sticker_view maps to slot 7, cast to StickerView for the stickerView field.
        sViewsWithIds.put(R.id.sticker_view, 7);
        sViewsWithIds.put(R.id.previewView, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.btnLock, 10);
        sViewsWithIds.put(R.id.btnFlip, 11);
        sViewsWithIds.put(R.id.btnColors, 12);
        sViewsWithIds.put(R.id.btnColorsLine, 13);
        sViewsWithIds.put(R.id.layoutSelectTypeEdit, 14);
        sViewsWithIds.put(R.id.btnHide, 15);
        sViewsWithIds.put(R.id.btnOriginal, 16);
        sViewsWithIds.put(R.id.btnSolid, 17);
        sViewsWithIds.put(R.id.btnThreshold, 18);
        sViewsWithIds.put(R.id.layoutEdit, 19);
        sViewsWithIds.put(R.id.layoutTransparent, 20);
        // ic_Transparent keeps its mixed case as an id and becomes icTransparent through slot 21.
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
     * 30 slots cover indices 0 through 29, the highest index in the id table; a smaller count
     * would overrun the array.
     */
    public ActivityEditImageTraceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast runs while the arguments are built, so a view whose type differs from the field
     * type throws ClassCastException before the parent stores anything. The order follows the
     * parent's alphabetical parameters, which is why btnBack is slot 4 but btnColors is slot 12.
     */
    private ActivityEditImageTraceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are registered, so onFieldChange never sees a
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[24]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[23]
            , (com.module.config.stickers.StickerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that let mapBindings place lnBanner in slot 1; this needs the field that
        // super has just assigned.
        this.lnBanner.setTag(null);
        // The root from slot 0 is kept privately because the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Starts with everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 instead of combining bits, since one bit stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so scheduling never happens while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with the writers; after executeBindings has cleared the
            // flag to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and discards the value, so setting a variable changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no local fields there is nothing observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate; it only clears the flags, for example from 1 after
     * invalidateAll to 0.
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
