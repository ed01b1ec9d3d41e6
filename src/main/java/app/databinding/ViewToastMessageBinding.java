/*
 * Declares a binding for the view_toast_message layout that exposes no child views, only two
 * variables: an icon resource id and a message string. inflate builds it through
 * ViewDataBinding.inflateInternal. A concrete subclass supplies the setters and applies the values
 * to the root view's contents.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

public abstract class ViewToastMessageBinding extends ViewDataBinding {

    /**
     * Boxed Integer, so it can be null; a subclass must handle null before using it as a resource
     * id.
     */
    protected Integer mIconResId;

    protected String mMessage;

    public abstract void setIconResId(@Nullable java.lang.Integer iconResId);
    public abstract void setMessage(@Nullable java.lang.String message);
    /**
     * No view parameters: the constructor only passes the root and localFieldCount to
     * ViewDataBinding.
     */
    protected ViewToastMessageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ViewToastMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewToastMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ViewToastMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toast_message, root, attachToRoot, component);
    }
}
