package base

import dagger.android.support.DaggerAppCompatDialogFragment

/** A dialog fragment whose injected fields are set when it attaches. */
abstract class BaseDialogFragment : DaggerAppCompatDialogFragment()
