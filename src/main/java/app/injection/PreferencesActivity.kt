/*
 * Shows the preferences screen by inflating its layout after the base activity sets up.
 */
package app.injection

import android.os.Bundle
import base.BaseActivity
import com.miterio.guests.R

class PreferencesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_preferences)
    }

}
