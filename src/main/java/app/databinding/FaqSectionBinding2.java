/*
 * Writes a FAQ section's getSection() text into the empty-text view of a layout that also holds a
 * list and a container. executeBindings reads the inherited mFaqSection field and passes that text
 * to TextBindingAdapters.setText, or null when there is no section. invalidateAll is the only code
 * here that raises a bit (0x2), so the text is written on full rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapters;

import com.miterio.guests.R;
import com.miterio.model.help.FaqSection;

public class FaqSectionBinding2 extends FaqSectionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the list has a fixed id, in slot 2 of the three-slot array. Slot 0 holds the
     * ConstraintLayout and slot 1 the TextView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.AppFAQList, 2);
    }
    private long dirtyFlags = -1L;


    public FaqSectionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        includes, viewsWithIds));
    }


    private FaqSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        container.setTag(null);
        emptyText.setTag(null);

        setRootTag(root);

        // Raises 0x2 so the first pass writes the text even before a section exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // section
        FaqSection section = this.mFaqSection;
        // section != null ? section.getSection() : null
        java.lang.String sectionJavaLangObjectNullSectionGetSectionNull = null;
        // Both conditions must hold for the text to be read. Without a section, setText receives
        // null.
        if ((dirtyFlags & 0x3L) != 0 && section != null) {
            // read section.getSection()
            sectionJavaLangObjectNullSectionGetSectionNull = section.getSection();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapters.setText(this.emptyText, sectionJavaLangObjectNullSectionGetSectionNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
