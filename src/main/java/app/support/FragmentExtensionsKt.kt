package app.support

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Returns null when the view is null or its parent isn't a ViewGroup.
 */
fun Fragment.findParentViewGroup(): ViewGroup? = view?.parent as? ViewGroup
