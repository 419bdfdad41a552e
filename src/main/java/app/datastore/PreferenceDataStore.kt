/*
 * Delegates every DataStore member to the wrapped store except updateData, which casts each
 * transformed result to MutablePreferences and sets its frozen flag before the delegate stores it.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceDataStore(private val delegate: DataStore<Preferences>) :
    DataStore<Preferences> by delegate {

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return delegate.updateData { old ->
            transform(old).apply { (this as MutablePreferences).frozen.set(true) }
        }
    }
}
