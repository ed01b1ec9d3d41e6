/*
 * Keeps typed references to a RecyclerView, its ConstraintLayout container and an empty-state
 * TextView, plus a bindable FaqSection slot for a subclass to fill. There are no inflate helpers
 * or setter here, so instances come only from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.model.help.FaqSection;

public abstract class FaqSectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView faqList;
    @Bindable
    protected FaqSection mFaqSection;

    protected FaqSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView faqList, ConstraintLayout container, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqList = faqList;
        this.container = container;
        this.emptyText = emptyText;
    }
}
