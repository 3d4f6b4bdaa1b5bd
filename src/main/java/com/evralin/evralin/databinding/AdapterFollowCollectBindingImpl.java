/*
 * Binds the adapter_follow_collect item layout to typed view fields, with no data expressions. The
 * static id table tells mapBindings which slot of an 11-element array each view goes into. The
 * private constructor then casts those slots into the parent's fields, in the parent's parameter
 * order. One dirty-flag word is shared by invalidateAll, hasPendingBindings and executeBindings:
 * invalidating marks it and schedules a pass, and the pass just clears it.
 */
package com.evralin.evralin.databinding;
import com.evralin.evralin.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
public class AdapterFollowCollectBindingImpl extends AdapterFollowCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so named views start at 1; the highest slot, 10 for
        // tv_old_price, is why the array size is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.swipe_contian, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_old_price, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFollowCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterFollowCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange never has work. Each
        // cast must match the real view type, or a ClassCastException is thrown during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root so later
        // lookups on that view return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so it overwrites the all-ones start value
        // with 1 and queues the first, empty pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last but initialized as soon as super returns: all 64 bits set, meaning everything
     * is dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
