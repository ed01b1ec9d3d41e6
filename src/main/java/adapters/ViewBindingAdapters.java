package adapters;

import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.miterio.shared.model.util.CurrencyUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binding adapters for visibility, enabled state, touch targets and text of any view. The
 * hand-written binding classes call these from executeBindings().
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    // ---- visibility ----

    /** true shows the view, false removes it from the layout (GONE). */
    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A null value counts as false, so the view is GONE. */
    @BindingAdapter("visible")
    public static void setVisible(View view, Boolean visible) {
        setVisible(view, Boolean.TRUE.equals(visible));
    }

    /** Same as setVisible: true shows the view, false hides it (GONE). */
    @BindingAdapter("visibleFlag")
    public static void setVisibleFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** A null flag (no view model or no value yet) hides the view. */
    @BindingAdapter("visibleFlag")
    public static void setVisibleFlag(View view, Boolean visible) {
        setVisible(view, Boolean.TRUE.equals(visible));
    }

    /** A null value counts as false, so the view is GONE. */
    @BindingAdapter("visibleNullable")
    public static void setVisibleNullable(View view, Boolean visible) {
        setVisible(view, Boolean.TRUE.equals(visible));
    }

    /** Shows the view only when value is non-null and not blank, e.g. a virtual tour URL. */
    @BindingAdapter("visibleIfPresent")
    public static void setVisibleIfPresent(View view, String value) {
        setVisible(view, value != null && !value.trim().isEmpty());
    }

    // ---- enabled state ----

    /**
     * Shows the view while the state holds and removes it otherwise (GONE), as every binding reads
     * it: the offline banner while offline, progress bars while loading, buttons that have a label.
     */
    @BindingAdapter("enabledState")
    public static void setEnabledState(View view, boolean enabled) {
        setVisible(view, enabled);
    }

    /** A null value counts as false (GONE). */
    @BindingAdapter("enabledState")
    public static void setEnabledState(View view, Boolean enabled) {
        setEnabledState(view, Boolean.TRUE.equals(enabled));
    }

    // ---- touch targets ----

    /** Enlarges the view's touch area to at least minSize pixels in each direction. */
    @BindingAdapter("minTouchTarget")
    public static void setMinTouchTarget(View view, float minSize) {
        expandTouchArea(view, minSize);
    }

    /** Same as setMinTouchTarget. */
    @BindingAdapter("minTouchSize")
    public static void setMinTouchSize(View view, float minSize) {
        expandTouchArea(view, minSize);
    }

    /** Same as setMinTouchTarget. */
    @BindingAdapter("touchTarget")
    public static void setTouchTarget(View view, float minSize) {
        expandTouchArea(view, minSize);
    }

    /** Same as setMinTouchTarget. */
    @BindingAdapter("touchTargetSize")
    public static void setTouchTargetSize(View view, float minSize) {
        expandTouchArea(view, minSize);
    }

    /**
     * After the next layout pass, registers a TouchDelegate on the parent whose area is the
     * view's bounds grown to minSize (centred on the view). Views smaller than minSize only.
     */
    private static void expandTouchArea(final View view, final float minSize) {
        view.post(() -> {
            if (!(view.getParent() instanceof View)) {
                return;
            }
            View parent = (View) view.getParent();
            Rect area = new Rect();
            view.getHitRect(area);
            int dx = Math.max(0, Math.round((minSize - area.width()) / 2f));
            int dy = Math.max(0, Math.round((minSize - area.height()) / 2f));
            area.inset(-dx, -dy);
            MultiTouchDelegate.of(parent).put(view, new TouchDelegate(area, view));
        });
    }

    /**
     * A parent holds one TouchDelegate, so this one forwards to one delegate per child view.
     */
    private static final class MultiTouchDelegate extends TouchDelegate {
        private final Map<Object, TouchDelegate> delegates = new LinkedHashMap<>();

        private MultiTouchDelegate(View parent) {
            super(new Rect(), parent);
        }

        static MultiTouchDelegate of(View parent) {
            TouchDelegate current = parent.getTouchDelegate();
            if (current instanceof MultiTouchDelegate) {
                return (MultiTouchDelegate) current;
            }
            MultiTouchDelegate multi = new MultiTouchDelegate(parent);
            if (current != null) {
                multi.delegates.put(current, current); // keep a delegate set elsewhere
            }
            parent.setTouchDelegate(multi);
            return multi;
        }

        void put(View child, TouchDelegate delegate) {
            delegates.put(child, delegate);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            for (Map.Entry<Object, TouchDelegate> entry : delegates.entrySet()) {
                if (entry.getKey() instanceof View
                        && ((View) entry.getKey()).getVisibility() != View.VISIBLE) {
                    continue; // a hidden view takes no touches
                }
                boolean handled = entry.getValue().onTouchEvent(event);
                event.setLocation(x, y); // TouchDelegate moves the event it forwards
                if (handled) {
                    return true;
                }
            }
            return false;
        }
    }

    // ---- text ----

    /** Sets the text; null shows an empty text, and a text with markup (a modal's message) shows rendered. */
    @BindingAdapter("text")
    public static void setText(TextView view, String text) {
        view.setText(text == null ? "" : text.contains("<") ? Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT) : text);
    }

    /** Sets the text as {@link #setText} does: null shows an empty text, markup shows rendered. */
    @BindingAdapter("bindText")
    public static void bindText(TextView view, String text) {
        setText(view, text);
    }

    /** Shows the text, or hides the view (GONE) when it is null or empty. */
    @BindingAdapter("textOrGone")
    public static void setTextOrGone(TextView view, String text) {
        view.setText(text);
        setVisible(view, !TextUtils.isEmpty(text));
    }

    /** Optional text: shown when present, the view is GONE when null or blank. */
    @BindingAdapter("optionalText")
    public static void setOptionalText(TextView view, String text) {
        boolean present = text != null && !text.trim().isEmpty();
        view.setText(present ? text : "");
        setVisible(view, present);
    }

    /** Renders HTML markup (e.g. b, i, br, links) in the text; null shows an empty text. */
    @BindingAdapter("formattedText")
    public static void setFormattedText(TextView view, String text) {
        view.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * A unit description: HTML markup is rendered, plain-text line breaks are kept, and surrounding
     * whitespace is trimmed. Null shows an empty text.
     */
    @BindingAdapter("descriptionText")
    public static void setDescriptionText(TextView view, String description) {
        if (description == null) {
            view.setText("");
            return;
        }
        String html = description.trim().replace("\r\n", "\n").replace("\n", "<br>");
        view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    // ---- amounts ----

    /**
     * Formats amount in currencyCode, e.g. "$1,234.50" (a null code counts as USD); a total shows the code too,
     * "$1,234.50 USD" (showCode true; null counts as false). A negative amount reads "-$5.00".
     */
    @BindingAdapter({"currencyAmount", "currencyCode", "showCode"})
    public static void setCurrencyAmount(TextView view, double amount, String currencyCode,
            Boolean showCode) {
        view.setText(formatAmount(amount, currencyCode, Boolean.TRUE.equals(showCode)));
    }

    /** Like setCurrencyAmount, but a null price leaves the text empty. */
    @BindingAdapter({"price", "currencyCode", "showCode"})
    public static void setPrice(TextView view, Double price, String currencyCode,
            boolean showCode) {
        view.setText(price == null ? "" : formatAmount(price, currencyCode, showCode));
    }

    private static String formatAmount(double amount, String currencyCode, boolean showCode) {
        return CurrencyUtils.INSTANCE.formatNegativeAmount(amount, currencyCode, showCode, true);
    }
}
