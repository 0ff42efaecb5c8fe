/*
 * Hosts PublicContentListFragment for one of two Screen variants passed in the launching intent,
 * with a toolbar whose title depends on the variant. createIntent stores the Parcelable Screen
 * under KEY_SCREEN. The lazy screen property reads it back the first time the toolbar setup or the
 * fragment creation in onCreate needs it.
 */
package com.lorbelix.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.velvevo.common.ui.R
import com.velvevo.common.ui.databinding.SimpleListActivityBinding
import com.lorbelix.base.ui.CoreActivity

import kotlinx.parcelize.Parcelize

class PublicContentListActivity : CoreActivity() {
    private lateinit var dataBinding: SimpleListActivityBinding

    /**
     * Throws if the intent carries no extras or no Screen under KEY_SCREEN, so the activity has to
     * be started through createIntent.
     */
    private val screen: Screen by lazy {
        requireNotNull(intent.extras)[KEY_SCREEN] as Screen
    }

    sealed class Screen: Parcelable {
        @Parcelize
        data class Profile(val userId: Int): Screen()

        @Parcelize
        data class RelatedProNotebooks(val notebookId: Int): Screen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.simple_list_activity)
        initializeToolbar()
        // On recreation the fragment manager restores the existing fragment. Adding it only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(com.lorbelix.notebook.R.id.container, PublicContentListFragment.newInstance(screen))
                    .commit()
        }

    }

    private fun initializeToolbar() {
        val toolbar = dataBinding.toolbarLayout.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            // The when covers both sealed subclasses, so a new Screen variant also needs a title
            // here.
            when(screen) {
                is Screen.Profile -> it.setTitle(R.string.public_content_list_title)
                is Screen.RelatedProNotebooks -> it.setTitle(R.string.note_tutors_note_list_title)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val KEY_SCREEN = "key_screen"

        fun createIntent(context: Context, screen: Screen): Intent {
            val intent = Intent(context, PublicContentListActivity::class.java)
            intent.putExtra(KEY_SCREEN, screen)
            return intent
        }
    }
}
