package app.support

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Returns null when t0() is null or its parent isn't a ViewGroup.
 */
fun Fragment.findParentViewGroup(): ViewGroup? = t0()?.parent as? ViewGroup
