/*
 * Shows one onboarding page. newInstance stores the item in the fragment's arguments bundle, and
 * the getter reads it back on each use. onCreateView inflates the data-binding layout and copies
 * the item's title, description and image into it. A null item leaves both texts null and the
 * background cleared.
 */
package net.cyritro.features.onboarding.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.FragmentOnboardingBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.onboarding.OnBoardingItem

class OnBoardingFragment : BaseFragment() {

    // Read from the arguments, so a page the system re-creates shows the same item.
    private val onBoardingItem: OnBoardingItem?
        get() = arguments?.getSerializable(ON_BOARDING_ITEM) as OnBoardingItem?

    companion object {
        fun newInstance(onBoardingItem: OnBoardingItem?): OnBoardingFragment {
            val fragment = OnBoardingFragment() // llamada al constructor primario/por defecto
            fragment.arguments = bundleOf(ON_BOARDING_ITEM to onBoardingItem)
            return fragment
        }

        private const val ON_BOARDING_ITEM = "onBoardingItem"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentOnboardingBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_onboarding, container, false
        )

        binding.sectionLabel.text = onBoardingItem?.title
        binding.sectionDescription.text = onBoardingItem?.description
        // With no item the resource id falls back to 0, which setBackgroundResource treats as
        // removing the background.
        binding.sectionImg.setBackgroundResource(onBoardingItem?.image ?: 0)

        return binding.root
    }

}
