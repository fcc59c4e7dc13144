/*
 * Starting it without FRAGMENT_NAME throws. After a restart, the fragment manager restores the
 * page by itself.
 */
package com.welsalia.modulecommon.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the fragment named in its intent, with the intent's extras as the fragment's arguments. The fragment
 * sits on the back stack, so a page's popBackStack() closes it, and the activity finishes once the stack is empty.
 */
class FragmentAttachActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
        // Skipped on recreation, when the restored fragment manager already holds the page, so no
        // second copy is added.
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(FRAGMENT_NAME)!!
            // The name must be a fully qualified Fragment class with a public no-argument
            // constructor, or instantiate fails.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment)
                .addToBackStack(null).commit()
        }
    }

    companion object {
        const val FRAGMENT_NAME = "fragment_name"
    }
}
