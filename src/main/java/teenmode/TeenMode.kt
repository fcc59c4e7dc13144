package teenmode

import androidx.fragment.app.Fragment
import ext.ParentalControlPrefs

/** Teen mode is the parental control setting; null while the fragment is detached. */
fun Fragment.isTeenMode() = ParentalControlPrefs.isEnabled(this)
