/*
 * Handles a change of the download-type switch: the new value is applied only while the download
 * engine lists no current downloads, otherwise a short toast is shown and nothing is stored.
 */
package unnamed

import android.preference.SwitchPreference
import android.widget.Toast
import com.pridatix.videodownloader.BrowserApp
import com.pridatix.videodownloader.R
import com.pridatix.videodownloader.settings.fragment.GeneralSettingsFragment

class DownloadSwitchListener(private val fragment: GeneralSettingsFragment) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        val checked = value as Boolean

        val downloadInstance = DownloadEngine.getInstance()
        // The engine is initialised with the fragment's activity before its download list is read.
        downloadInstance.init(fragment.activity)

        if (downloadInstance.currentDownloads().size == 0) {
            val switchPreference =
                fragment.findPreference("sp_private") as SwitchPreference
            switchPreference.isChecked = checked
            // The switch is set here and the choice saved under type_download, so both stay in
            // step.
            AppPrefs.putBoolean(BrowserApp.context, "type_download", checked)

        } else {
            Toast.makeText(
                fragment.activity,
                fragment.activity.getString(R.string.video_downloading),
                Toast.LENGTH_SHORT
            ).show()
        }
        return Unit
    }
}
