package base

import dagger.android.support.DaggerAppCompatActivity

/** An AppCompat activity whose injected fields are set before onCreate's body runs. */
abstract class BaseActivity : DaggerAppCompatActivity()
