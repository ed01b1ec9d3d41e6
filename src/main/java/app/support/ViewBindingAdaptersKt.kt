/*
 * Setter functions that each take a view and a possibly null value and apply it, turning nulls
 * into cleared text, defaults or unchanged listeners. Dates go through two fixed formatters,
 * amounts through CurrencyUtils and images through Glide with a query string appended to the url.
 */
@file:JvmName("ViewBindingAdaptersKt")

package app.support

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import app.ui.widgets.AddressAutofillListener
import app.ui.widgets.AddressField
import app.ui.widgets.CardExpiryAutofillListener
import app.ui.widgets.DebouncedClickListener
import app.ui.widgets.ExpiryField
import app.util.DateFormatting
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.miterio.app.widget.AddressEditText
import com.miterio.app.widget.CreditCardExpireDateEditText
import com.miterio.guests.R
import com.miterio.shared.model.util.CurrencyUtils
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.request.RequestOptions
import logging.Logger

/**
 * Both formatters take the default locale when this file's class is loaded; this one gives short
 * weekday, short month and two-digit day.
 */
private val dayDateFormat = DateTimeFormatter.ofPattern("EEE, MMM dd")
private val monthYearFormat = DateTimeFormatter.ofPattern("MMMM yyyy")

fun setRefreshEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

fun setVisibilityFromValue(view: View, show: Any?) {
    // A Boolean picks VISIBLE or INVISIBLE; any other value is visible unless null, so 0 still
    // shows. INVISIBLE keeps the layout space.
    view.visibility = when (show) {
        is Boolean -> if (show) View.VISIBLE else View.INVISIBLE
        else -> if (show == null) View.INVISIBLE else View.VISIBLE
    }
}

fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?) {
    val placeholderImg = placeholder ?: AppCompatResources.getDrawable(imageView.context, R.drawable.generic_placeholder)
    // The query is appended as is, e.g. .../a.jpg becomes
    // .../a.jpg?w=1280&fit=max&q=40&auto=format.
    val uri: Uri? = url?.let { Uri.parse("$url?w=1280&fit=max&q=40&auto=format") }
    // No url loads the placeholder itself as the image, replacing whatever was shown.
    if (uri == null) {
        Logger.warn("Unsetting image url")
        Glide.with(imageView).load(placeholderImg).into(imageView)
        return
    }
    val options = RequestOptions().placeholder(placeholderImg)
    Glide.with(imageView).load(uri).apply(options).into(imageView)
}

fun setAddressToolbar(editText: AddressEditText, listener: AddressAutofillListener?) {
    // A null listener leaves the current one in place.
    listener?.let { editText.autofillListener = it }
}

fun setChecked(checkableView: CompoundButton, checked: Boolean?) {
    // Null counts as unchecked.
    checkableView.isChecked = checked ?: false
}

fun setExpireDateType(editText: CreditCardExpireDateEditText, type: ExpiryField) {
    editText.creditCardExpireDateType = type
}

fun setAddressType(editText: AddressEditText, addressType: AddressField) {
    editText.addressType = addressType
}

fun setExpireDateToolbar(editText: CreditCardExpireDateEditText, listener: CardExpiryAutofillListener?) {
    listener?.let { editText.autofillListener = it }
}

fun setErrorRes(view: TextInputLayout, res: Int?) {
    // A null resource id clears the error.
    view.error = res?.let { view.context.resources.getString(it) }
}

fun setToolbar(view: TextInputEditText, onFocusChangeListener: View.OnFocusChangeListener?) {
    // Unlike the autofill setters, null here removes the listener.
    view.onFocusChangeListener = onFocusChangeListener
}

fun setImageRes(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

fun setClickAction(view: View, onClickLambda: () -> Unit) {
    view.setOnClickListener(DebouncedClickListener(onClickLambda))
}

fun setDateOrText(view: TextView, date: LocalDate?, stringText: String?) {
    // The date wins over the text; with neither, the view shows nothing.
    view.text = date?.let {
        dayDateFormat.format(it)
    } ?: stringText ?: ""
}

fun setDayDate(view: TextView, date: LocalDateTime?) {
    view.text = date?.let { dayDateFormat.format(it) }
}

fun setDateTime(view: TextView, date: LocalDateTime?) {
    // Shows the full month name and four-digit year.
    view.text = date?.let { monthYearFormat.format(it) }
}

fun setAmount(view: TextView, amount: Double?, currencyCode: String?, isNegative: Boolean?) {
    // Missing amount or currency shows empty text; a null sign flag means not negative.
    view.text = when {
        amount == null || currencyCode == null -> ""
        else -> CurrencyUtils.formatNegativeAmount(amount, currencyCode, isNegative ?: false)
    }
}

fun setTimeText(view: TextView, time: String?) {
    // Null time clears the text.
    view.text = time?.let { DateFormatting.formatTime(it) }
}
