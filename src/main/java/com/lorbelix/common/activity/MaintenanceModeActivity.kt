package com.lorbelix.common.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velvevo.common.ui.R

/**
 * Shown when the server answers 503 (maintenance); it replaces the whole task, so the app is
 * started again once the maintenance is over.
 */
class MaintenanceModeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_mode_activity)
    }
}
