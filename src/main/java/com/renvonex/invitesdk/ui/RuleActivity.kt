/*
 * Shows the rule layout through view binding and closes when the back or close view is tapped.
 * onCreate sets this activity as the binding's click handler, so taps go through BaseActivity's
 * 600 ms filter before reaching onViewClick.
 */
package com.renvonex.invitesdk.ui

import invite.sdk.core.databinding.ActivityRuleBinding

import android.os.Bundle
import android.view.View

class RuleActivity : BaseActivity() {
    lateinit var dataBinding: ActivityRuleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = ActivityRuleBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        dataBinding.click = this
    }
    override fun onViewClick(view: View) {
        when (view) {
            dataBinding.backView,dataBinding.closeView-> {
                finish()
            }
        }
    }
}
