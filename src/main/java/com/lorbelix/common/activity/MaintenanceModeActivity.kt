package com.lorbelix.common.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velvevo.common.ui.R

/**
 * Shown when the server answers 503 (maintenance); CommonUtil's network error handling starts it
 * in place of the whole task.
 */
class MaintenanceModeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_mode_layout)
    }
}
