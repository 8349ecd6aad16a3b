package net.cyritro.features.base

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import net.cyritro.R

abstract class FormBaseFragment: BaseFragment() {
    /**
     * Makes tbToolbar the action bar, with the given title, white title text and a white back
     * arrow.
     */
    fun initFormToolbar(tbToolbar: Toolbar, title: String?) {
        compatActivity.setSupportActionBar(tbToolbar)

        compatActivity.supportActionBar?.let { ab ->
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.title = title

            val upArrow =
                ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, compatActivity.theme)
                    ?.apply {
                        // SRC_ATOP paints every visible pixel of the arrow white and keeps its
                        // transparency.
                        colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.WHITE,
                            BlendModeCompat.SRC_ATOP
                        )
                    }
            compatActivity.supportActionBar?.setHomeAsUpIndicator(upArrow)
            tbToolbar.setTitleTextColor(Color.WHITE)
        }

        // The navigation icon acts like the system back action.
        tbToolbar.setNavigationOnClickListener { compatActivity.onBackPressed() }
    }
}
