/*
 * Customer-service entry screen: the toolbar's navigation icon closes it, and the button opens
 * ServiceH5Activity. Both listeners are set only when binding is non-null.
 */
package com.melririx.modelmain.activity

import android.content.Intent
import android.view.View
import com.valrotia.base.view.BaseActivity
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.ActivityKeFuBinding

class KeFuActivity : BaseActivity<ActivityKeFuBinding>() {
    private fun onBackClick(activity: KeFuActivity,view: View){
        activity.finish()
    }
    private fun onServiceClick(activity: KeFuActivity,view: View){
        // Starts the activity without extras and does not finish this one, so Back returns here.
        startActivity(Intent(this,ServiceH5Activity::class.java))
    }

    override fun getLayoutId() = R.layout.activity_ke_fu

    override fun initViews() {
        binding?.let { binding ->
            binding.toolbar.setNavigationOnClickListener {
                onBackClick(this,it)
            }
            binding.tvButton.setOnClickListener {
                onServiceClick(this,it)
            }
        }
    }
}
