/*
 * Finds 23 named views and the root FrameLayout, casts them into ActivityMainBinding's fields, and
 * asks for one rebind. sViewsWithIds tells mapBindings where each id goes in a 24-slot array, and
 * the private constructor reads the slots in field order. mDirtyFlags links invalidateAll,
 * hasPendingBindings and executeBindings, and the rebind writes no view.
 */
package com.module.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/** Concrete binding for activity_main: no variables, so it only finds views. */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 23, and slot 0 is the root; ids in either style, such as
        // img_animal, reach camelCase fields only through the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnInfor, 1);
        sViewsWithIds.put(R.id.btnSettings, 2);
        sViewsWithIds.put(R.id.btnCamera, 3);
        sViewsWithIds.put(R.id.btnGallery, 4);
        sViewsWithIds.put(R.id.btnCategoryAnime, 5);
        sViewsWithIds.put(R.id.imgAnime, 6);
        sViewsWithIds.put(R.id.btnCategoryAnimal, 7);
        sViewsWithIds.put(R.id.img_animal, 8);
        sViewsWithIds.put(R.id.btnCategoryEmoji, 9);
        sViewsWithIds.put(R.id.img_emoji, 10);
        sViewsWithIds.put(R.id.btnCategoryChibi, 11);
        sViewsWithIds.put(R.id.img_chibi, 12);
        sViewsWithIds.put(R.id.btnCategoryKids, 13);
        sViewsWithIds.put(R.id.img_kid, 14);
        sViewsWithIds.put(R.id.btnCategoryWarrior, 15);
        sViewsWithIds.put(R.id.img_warrior, 16);
        sViewsWithIds.put(R.id.btnCategoryMeme, 17);
        sViewsWithIds.put(R.id.img_meme, 18);
        sViewsWithIds.put(R.id.btnCategoryFood, 19);
        sViewsWithIds.put(R.id.img_food, 20);
        sViewsWithIds.put(R.id.btnViewArt, 21);
        sViewsWithIds.put(R.id.ln_native, 22);
        sViewsWithIds.put(R.id.ln_banner, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are the root plus 23 ids; adding a view means a new table entry, a larger size
        // and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in base parameter order: imgAnimal (slot 8) comes before imgAnime (slot 6),
        // and lnBanner (23) comes before lnNative (22). Same-typed swaps here would compile but
        // cross the views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Slot 0 is the root FrameLayout, and the cast throws if the layout root is a different
        // class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that identified the root, now that the root is stored.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that it can be found from that view later.
        setRootTag(root);
        // The all-ones field initializer runs before this body, so this call leaves the flag at 1
        // with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, which is true from construction until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever id is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is clearing the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
