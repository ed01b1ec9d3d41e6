/*
 * Wires LiveData events from a payment details form to scrolling and to picker dialogs.
 * bindFocusEvents maps the view named in each event to the next field in a fixed order and
 * schedules a scroll that brings that field's bounds on screen. bindDialogEvents opens a picker
 * with the items and callback carried by each event. Both observe through the given
 * LifecycleOwner, so events reach them only while that owner is active.
 */
package app.di.locale

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.databinding.PaymentDetailsBinding
import common.Event
import events.EventObserver
import com.miterio.app.ui.common.BaseFragment
import ui.picker.ListPicker
import ui.picker.PickerParams

/**
 * Interface to handle focus events on payment form fields.
 * This implementation can scroll to a field and also show dialogs via [ListPicker.showPicker]
 */
interface FormFieldFocusHandler {

    object FormFieldHelper {
        fun bindFocusEvents(
            handler: FormFieldFocusHandler,
            liveData: LiveData<Event<View>>,
            lifeCycleOwner: LifecycleOwner,
            binding: PaymentDetailsBinding
        ) {
            // Scrolls to the field that follows the one the event was sent for
            liveData.observe(lifeCycleOwner, EventObserver {
                // Matching uses View equality, which for views is identity, so the event must
                // carry the very view object from this binding; any other view matches no branch
                // and nothing scrolls. Card number and card name both lead to the CVV field, while
                // expiry, card expiry and zip all lead to the billing address.
                when (it) {
                    binding.cardNumberField -> {
                        scrollToFieldAndFocus(handler, binding, binding.cvvField)
                    }
                    binding.cardNameField -> {
                        scrollToFieldAndFocus(handler, binding, binding.cvvField)
                    }
                    binding.cvvField -> {
                        scrollToFieldAndFocus(handler, binding, binding.expireDateField)
                    }
                    binding.expireDateField -> {
                        scrollToFieldAndFocus(handler, binding, binding.billingAddressField)
                    }
                    binding.cardExpireField -> {
                        scrollToFieldAndFocus(handler, binding, binding.billingAddressField)
                    }
                    binding.zipField -> {
                        scrollToFieldAndFocus(handler, binding, binding.billingAddressField)
                    }
                    binding.billingAddressField -> {
                        scrollToFieldAndFocus(handler, binding, binding.firstNameField)
                    }
                    binding.firstNameField -> {
                        scrollToFieldAndFocus(handler, binding, binding.lastNameField)
                    }
                    binding.lastNameField -> {
                        scrollToFieldAndFocus(handler, binding, binding.emailField)
                    }
                    binding.emailField -> {
                        // isShown is true only when the phone field and all its ancestors are
                        // visible and attached, so a hidden phone field sends the user to the
                        // second address field instead.
                        if (binding.phoneField.isShown) {
                            scrollToFieldAndFocus(handler, binding, binding.phoneField)
                        } else {
                            scrollToFieldAndFocus(handler, binding, binding.secondAddressField)
                        }
                    }
                }
            })
        }

        /**
         * Observes [PickerParams] events to open a picker with the given items and callback
         */
        fun bindDialogEvents(
            handler: FormFieldFocusHandler,
            liveData: LiveData<Event<PickerParams>>,
            lifeCycleOwner: LifecycleOwner,
            baseFragment: BaseFragment
        ) {
            liveData.observe(lifeCycleOwner, EventObserver {
                // The context is read when the event arrives, not at binding time, and
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                val context: Context = baseFragment.requireContext()
                baseFragment.showPicker(context, it.items, it.callback)
            })
        }

        private fun scrollToFieldAndFocus(
            handler: FormFieldFocusHandler,
            binding: PaymentDetailsBinding,
            v: View
        ) {
            // The delayed block is posted through the scroll container, so the measuring and
            // scroll run on the UI thread 500 ms later.
            val scrollView = binding.scrollContainer
            // Brings the field's bounds on screen after a 500 ms delay
            scrollView.postDelayed({
                val rect = Rect()
                // getDrawingRect fills rect with v's visible bounds in its own coordinates.
                v.getDrawingRect(rect)
                // requestRectangleOnScreen asks the view's parents, including the scroll
                // container, to scroll so that the rectangle becomes visible.
                v.requestRectangleOnScreen(rect)
            }, 500)
        }
    }
}
