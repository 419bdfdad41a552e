// Stands in for MutablePreferences.frozen (datastore-preferences-core 1.0.0, private
// there): the library's own flag, so set(true) freezes the preferences as its internal freeze() does.
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.atomic.AtomicBoolean

val MutablePreferences.frozen: AtomicBoolean
    get() = MutablePreferences::class.java.getDeclaredField("frozen").apply { isAccessible = true }.get(this) as AtomicBoolean
