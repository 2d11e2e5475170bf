package com.obrodex.audiototext.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.frame.base.BetterBaseActivity
import com.obrodex.audiototext.R

/**
 * An activity that shows one page fragment in R.id.fragmentContainer: the one [createFragment]
 * gives. By default that is the fragment named in the KEY_FRAGMENT_NAME extra, a route path (the
 * /app/service pretreatment sends fragment routes to their host this way) or a fragment class
 * name, with the intent's extras as its arguments. Without one the subclass lays out its own
 * content. On a re-creation the fragment manager restores the fragment into the same container.
 */
open class BaseActivity : BetterBaseActivity() {

    open fun createFragment(): Fragment? {
        val name = intent.getStringExtra("KEY_FRAGMENT_NAME") ?: return null
        if (name.startsWith("/")) {
            // the green channel skips the pretreatment, which would send the fragment route back to a host
            return ARouter.getInstance().build(name).greenChannel().with(intent.extras).navigation() as? Fragment
        }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.extras
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(KEY_HOSTS_FRAGMENT)) setContentView(fragmentContainer())
            return
        }
        val fragment = createFragment() ?: return
        setContentView(fragmentContainer())
        supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_HOSTS_FRAGMENT, findViewById<FrameLayout?>(R.id.fragmentContainer) != null)
    }

    /** A result for an activity the page started through this host (a route with a request code) goes on to the page. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.onActivityResult(requestCode, resultCode, data)
    }

    private fun fragmentContainer() = FrameLayout(this).apply { id = R.id.fragmentContainer }

    private companion object {
        const val KEY_HOSTS_FRAGMENT = "base_activity_hosts_fragment"
    }
}
