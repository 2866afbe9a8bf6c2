/*
 * Base for settings screens built on the platform PreferenceFragment: a subclass names the XML
 * resource that onCreate inflates, and releaseResources runs once the view is destroyed. The
 * static helpers look up a preference by key, set its checked or summary state, enable it and
 * attach a listener that wraps the caller's callback.
 */
package unnamed

import android.os.Bundle
import android.preference.CheckBoxPreference
import android.preference.PreferenceFragment
import android.preference.SwitchPreference
import androidx.annotation.XmlRes

abstract class BasePreferenceFragment : PreferenceFragment() {

    private fun bindClickPreference(property: String, longListen: Boolean, defValue: String?, onClick: (PreferenceSummarySetter) -> Unit) {
        val preference = findPreference(property)
        // Enabled state follows longListen; the summary is replaced only when defValue is
        // non-null, otherwise the summary from XML stays.
        preference.isEnabled = longListen
        if (defValue != null) {
            preference.summary = defValue
        }
        // The PreferenceSummarySetter handed to the listener lets the callback change this
        // preference's summary after a click.
        preference.onPreferenceClickListener = PreferenceClickListener(PreferenceSummarySetter(preference), longListen, defValue, onClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(getPreferenceResource())
    }

    @XmlRes
    protected abstract fun getPreferenceResource(): Int

    open fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the superclass teardown, so subclasses free their resources only once the
        // view is gone.
        releaseResources()
    }

    companion object {

        fun bindCheckBoxPreference(fragment: BasePreferenceFragment, property: String, checked: Boolean, longListen: Boolean, defValue: String?, onCheckChanged: Function1<*, *>) {
            val preference = fragment.findPreference(property) as CheckBoxPreference
            preference.isChecked = checked
            preference.isEnabled = true
            // The listener is given the initial checked value together with the callback.
            preference.onPreferenceChangeListener = CheckBoxChangeListener(checked, true, null, onCheckChanged)
        }

        fun bindClickPreference(fragment: BasePreferenceFragment, property: String, longListen: Boolean, defValue: String?, onClick: () -> Unit) {
            // ClickAdapter fits a no-argument callback to the summary-setter form, and null keeps
            // the existing summary.
            fragment.bindClickPreference(property, true, null, ClickAdapter(onClick))
        }

        fun bindClickPreference(fragment: BasePreferenceFragment, property: String, longListen: Boolean, defValue: String?, onClick: (PreferenceSummarySetter) -> Unit) {
            fragment.bindClickPreference(property, true, defValue, onClick)
        }

        fun bindSwitchPreference(fragment: BasePreferenceFragment, property: String, checked: Boolean, longListen: Boolean, onCheckChanged: Function1<*, *>) {
            val preference = fragment.findPreference(property) as SwitchPreference
            preference.isChecked = checked
            preference.isEnabled = true
            preference.onPreferenceChangeListener = SwitchChangeListener(checked, true, onCheckChanged)
        }
    }
}
