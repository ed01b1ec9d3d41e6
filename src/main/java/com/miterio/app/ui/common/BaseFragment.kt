/*
 * Base for app screens that sends modal, error-dialog and picker requests to three per-fragment
 * delegates and ties them to the lifecycle. onResume resets all three delegates, and onDestroyView
 * resets the modal one. It also keeps a bottom-nav flag that onStart posts to the activity-scoped
 * MainViewModel, so subclasses must set that flag before onStart.
 */
package com.miterio.app.ui.common

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import base.BaseScreenFragment
import app.databinding.ViewToastMessageBinding
import dialogs.ModalDialogsCompat
import dialogs.ModalDialogsDelegate
import host.ModalDelegate
import host.ModalHost
import app.injection.MainViewModel
import app.modal.ModalException
import ui.picker.ListPicker
import ui.picker.ListPickerDialog
import app.tracking2.AnalyticsTracker

abstract class BaseFragment : BaseScreenFragment(), ModalHost, ModalDialogsCompat, ListPicker {
    /**
     * Must be assigned before onStart, openHomeScreen or a subclass's onCreateView reads it, or
     * lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analytics: AnalyticsTracker
    private val activityDelegate = ModalDelegate()
    private val modalDelegate = ModalDialogsDelegate()
    private val pickerDelegate = ListPickerDialog()
    /**
     * Defaults to true; WebviewFragment changes it from onCreateView, which runs before onStart
     * reads it.
     */
    private var bottomNavVisible = true

    override fun onAttachContent(
        activity: Activity,
        contentView: View,
        modalContainer: View?,
        animateChanges: Boolean
    ) {
        activityDelegate.onAttachContent(activity, contentView, modalContainer, animateChanges)
    }

    override fun onResume() {
        super.onResume()
        // These three open hooks run on every resume, so overriding one also changes resume
        // behaviour; resetModals runs from onDestroyView as well.
        resetActivityDelegate()
        resetModals()
        resetPickers()
    }

    override fun showModalException(
        context: Context,
        layoutInflater: LayoutInflater,
        modalException: ModalException,
        cancelable: Boolean,
        onRetry: (() -> Unit)?
    ) {
        modalDelegate.showModalException(
            context,
            layoutInflater,
            modalException,
            cancelable,
            onRetry
        )
    }

    override fun showPicker(
        context: Context,
        items: List<String>,
        callback: (Int) -> Unit,
        title: String?
    ) {
        pickerDelegate.showPicker(context, items, callback, title)
    }

    override fun onStart() {
        super.onStart()
        // Scoping to requireActivity() yields the same MainViewModel instance that openHomeScreen
        // uses; postValue delivers asynchronously, e.g. a fullscreen WebviewFragment posts false.
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
            .splashVisible.postValue(isBottomNavVisible())
    }

    /** A dialog that this screen showed goes with its view (e.g. the feedback thanks after navigating back). */
    override fun onDestroyView() {
        // Runs before super so the modal delegate is reset before the base class tears down the
        // view.
        resetModals()
        super.onDestroyView()
    }

    open fun resetActivityDelegate() {
        activityDelegate.reset()
    }

    open fun resetModals() {
        modalDelegate.reset()
    }

    open fun resetPickers() {
        pickerDelegate.dismiss()
    }

    override fun showModalView(context: Context, modalBinding: ViewDataBinding, cancelable: Boolean) {
        modalDelegate.showModalView(context, modalBinding, cancelable)
    }

    open fun isBottomNavVisible(): Boolean {
        return bottomNavVisible
    }

    /**
     * Fragments are BottomNavVisible by default
     */
    open fun setBottomNavVisible(bottomNavVisible: Boolean) {
        this.bottomNavVisible = bottomNavVisible
    }

    fun showToast(toastMessage: String, iconId: Int) {
        // Inflated without a parent because its root becomes the toast's whole view, with message
        // and icon bound from the arguments.
        val binding: ViewToastMessageBinding = ViewToastMessageBinding.inflate(layoutInflater, null, false)
        binding.setMessage(toastMessage)
        binding.setIconResId(iconId)

        val toast = Toast(context)
        toast.view = binding.root
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    fun openHomeScreen() {
        // Only signals the activity-scoped view model; this fragment performs no navigation
        // itself.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
        viewModel.triggerNavigationEvent()
    }
}
