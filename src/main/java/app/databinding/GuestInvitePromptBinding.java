/*
 * Holds the close button and prompt text of a guest invite prompt list item, plus the
 * GuestListItem.InvitePromptItem it displays. inflate builds the concrete binding from the item
 * layout, and setViewModel supplies the item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

import guests.ui.states.GuestListItem;

public abstract class GuestInvitePromptBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final TextView promptText;

    /**
     * Protected so the concrete subclass can keep the item passed to setViewModel.
     */
    protected GuestListItem.InvitePromptItem viewModel;

    /**
     * Stores the two views located in the item layout; fieldCount is forwarded to the base class
     * unchanged.
     */
    protected GuestInvitePromptBinding(Object _bindingComponent, View root, int fieldCount,
                                       AppCompatImageButton closeButton,
                                       TextView promptText) {
        super(_bindingComponent, root, fieldCount);
        this.closeButton = closeButton;
        this.promptText = promptText;
    }

    public abstract void setViewModel(GuestListItem.InvitePromptItem viewModel);

    public static GuestInvitePromptBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestInvitePromptBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attach,
                                                   Object component) {
        // The cast assumes that inflateInternal creates a GuestInvitePromptBinding for the invite
        // prompt item layout.
        return (GuestInvitePromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guest_invite_prompt, root, attach, component);
    }
}
