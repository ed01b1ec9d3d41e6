/*
 * Binds a web page screen, made of a Toolbar, a ProgressBar and a divider around a WebView and a
 * ComposeView, to a WebPageViewModel, observing its progress-state and title LiveData in slots 0
 * and 1. Changes to either LiveData set bit 0x1 or 0x2 through onFieldChange, a new view model
 * sets 0x4, and invalidateAll sets 0x8. executeBindings uses masks 0xd and 0xe to refresh only the
 * progress views or only the toolbar title. Toolbar taps come back through onClick, which asks the
 * current view model to refresh.
 */
package app.databinding;

import android.view.View;

public class WebViewBinding2 extends WebViewBinding implements callback.ClickListener.ClickHandler {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// The web view and compose view are found by id into slots 4 and 5 and only handed to the
		// superclass; the bind step never touches them.
		sViewsWithIds.put(com.miterio.guests.R.id.webView, 4);
		sViewsWithIds.put(com.miterio.guests.R.id.ComposeView, 5);
	}
	// views
	@androidx.annotation.NonNull
	private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
	@androidx.annotation.NonNull
	private final android.view.View divider;
	// listeners
	private final android.view.View.OnClickListener backClickListener;

	public WebViewBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 reserves the two observed-field slots used by updateLiveDataRegistration: 0 for
		// progress state and 1 for title data.
		super(bindingComponent, root, 2
			, (androidx.compose.ui.platform.ComposeView) bindings[5]
			, (androidx.appcompat.widget.Toolbar) bindings[1]
			, (android.widget.ProgressBar) bindings[3]
			, (android.webkit.WebView) bindings[4]
			);
		this.toolbar.setTag(null);
		this.progressBar.setTag(null);
		this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.coordinatorLayout.setTag(null);
		this.divider = (android.view.View) bindings[2];
		this.divider.setTag(null);
		setRootTag(root);
		// listeners
		backClickListener = new callback.ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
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
	public void setViewModel(@androidx.annotation.Nullable app.reservation2.WebPageViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(79);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot ids must match the updateLiveDataRegistration calls in executeBindings: 0
				// for progress state, 1 for title.
				return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
			case 1 :
				return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressStateIsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleDataValue, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		app.reservation2.WebPageViewModel viewModel = this.viewModel;
		androidx.lifecycle.LiveData viewModelProgressState = null;
		java.lang.Boolean viewModelProgressStateIsLoading = null;
		androidx.lifecycle.LiveData viewModelTitleData = null;
		java.lang.String viewModelTitleDataValue = null;

		if ((dirtyFlags & 0xfL) != 0) {

			// 0xd is progress state, view model or full refresh; e.g. when the title LiveData
			// emits, onTitleChanged sets 0x2, so this block is skipped and only the toolbar title
			// updates under 0xe.
			if ((dirtyFlags & 0xdL) != 0) {

					// read viewModel.progressState
				viewModelProgressState = (viewModel != null) ? viewModel.getProgressState() : null;

				updateLiveDataRegistration(0, viewModelProgressState);


					// read viewModel.progressState.isLoading
				if (viewModelProgressState != null) {
					// The LiveData is raw, so its value is cast and must be a Boolean or null; a
					// null model or LiveData leaves the value null for setEnabledState.
					viewModelProgressStateIsLoading = (java.lang.Boolean) viewModelProgressState.getValue();
				}
			}

			if ((dirtyFlags & 0xeL) != 0) {

					// read viewModel.titleData
				viewModelTitleData = (viewModel != null) ? viewModel.getTitleData() : null;

				// Re-registering on each pass moves the observer to the new view model's title
				// LiveData when the model changes.
				updateLiveDataRegistration(1, viewModelTitleData);


					// read viewModel.titleData.value
				if (viewModelTitleData != null) {
					viewModelTitleDataValue = (java.lang.String) viewModelTitleData.getValue();
				}
			}
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// The back listener is attached only on full refresh, since it is fixed and does not
			// depend on the model.
			this.toolbar.setOnClickListener(this.backClickListener);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			this.toolbar.setTitle(viewModelTitleDataValue);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			adapters.ViewBindingAdapters.setEnabledState(this.progressBar, viewModelProgressStateIsLoading);
			adapters.ViewBindingAdapters.setEnabledState(this.divider, viewModelProgressStateIsLoading);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		app.modal.ModalViewModel viewModel = null;



		// sourceId is not checked because only listener 1 exists; a tap with no view model set
		// does nothing.
		viewModel = this.viewModel;
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {



			viewModel.requestRefresh();
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.progressState
		flag 1 (0x2L): viewModel.titleData
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
