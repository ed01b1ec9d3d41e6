/*
 * Concrete binding for the loading layout. Setters store a variable, mark a dirty bit and request
 * a rebind; executeBindings later reads and clears those bits under the object lock and updates
 * only the views whose bits are set. The LiveData flag is observed as local field 0, so its
 * changes arrive through onFieldChange and mark the same bit as setLoading. Container clicks go
 * through a ClickListener to onClick, which runs the stored callback.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;

import app.BR;
import com.miterio.guests.R;

import callback.ClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class LoadingBindingImpl extends LoadingBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots: loadingImage goes to slot 1 and loadingText to slot 2,
        // while slot 0 holds the container, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingImage, 1);
        sViewsWithIds.put(R.id.loadingText, 2);
    }
    /**
     * Dirty bits are loading 0x1, loadingState 0x2 and full rebind 0x4. Starting at -1L keeps
     * hasPendingBindings true until the first executeBindings clears the bits.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback6;

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which gives room for the single LiveData that
        // setLoading registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.loadingContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings also attaches the click listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        switch (variableId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // Only a whole-object change (BR._all) marks loading dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLoadingState(Function0<Unit> LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // executeBindings never tests loadingState's bit. onClick reads mLoadingState at click
            // time, so a new callback takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }
    @Override
    public void setLoading(LiveData<Boolean> Loading) {
        // Registered under id 0 before the field is stored, matching the case handled in onFieldChange.
        updateLiveDataRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean Result;
        // localize variables for thread safety
        Function0<Unit> loadingState = mLoadingState;
        // loadingState != null
        Result = (loadingState != null);
        // With no callback set, a click does nothing; the Unit returned by invoke is ignored.
        if (Result) {
            // loadingState.invoke()
            Unit loadingStateD__invoke__ = loadingState.invoke();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loading != null ? loading.getValue() : null
        Boolean loadingDbBindingAdapterBrokerFBoolean = null;
        androidx.lifecycle.LiveData<Boolean> loadingDbBindingAdapterBrokerFBooleanLoading = null;
        // loading
        androidx.lifecycle.LiveData<Boolean> loading = mLoading;


        // Mask 0x5 covers a loading change or a full rebind. If mLoading is null or holds no
        // value, setVisible receives null.
        if ((dirtyFlags & 0x5L) != 0) {
            loadingDbBindingAdapterBrokerFBooleanLoading = loading;
            if (loadingDbBindingAdapterBrokerFBooleanLoading != null) {
                // read loading.getValue()
                loadingDbBindingAdapterBrokerFBoolean = loadingDbBindingAdapterBrokerFBooleanLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisible(this.loadingContainer, loadingDbBindingAdapterBrokerFBoolean);
        }
        // The listener is attached only on a full rebind, since mCallback6 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loadingContainer.setOnClickListener(mCallback6);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for unknown ids; a value of the wrong type for a known id fails with
        // ClassCastException.
        if (BR.loadingState == variableId) {
            setLoadingState((Function0<Unit>) variable);
        } else if (BR.loading == variableId) {
            setLoading((LiveData<Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
