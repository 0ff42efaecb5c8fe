/*
 * Maps a preference screen's key to the fragment that shows it, creating a new instance on each
 * call.
 */
package com.lorbelix.menu

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceScreen
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment
import com.lorbelix.menu.preference.ClearMenuPreferenceFragment
import com.lorbelix.menu.preference.DebugMenuPreferenceFragment
import com.lorbelix.menu.preference.SpecialThanksPreferenceFragment

object PreferenceScreenFactory {
    fun newFragment(preferenceScreen: PreferenceScreen): Fragment {
        // Any unmatched key, including null, throws an IllegalArgumentException with no message,
        // so each new sub-screen key must be added here.
        return when(preferenceScreen.key) {
            "thanks" -> SpecialThanksPreferenceFragment()
            "help" -> HowToUseMenuPreferenceFragment()
            "clear" -> ClearMenuPreferenceFragment()
            "debug" -> DebugMenuPreferenceFragment()
            else -> throw IllegalArgumentException()
        }
    }
}
