package net.cyritro.features.onboarding.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.FragmentOnboardingBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.onboarding.OnBoardingItem

class OnBoardingFragment : BaseFragment() {

    private var onBoardingItem: OnBoardingItem? = null

    companion object {
        fun newInstance(onBoardingItem: OnBoardingItem?): OnBoardingFragment {
            val fragment = OnBoardingFragment() // llamada al constructor primario/por defecto
            fragment.onBoardingItem = onBoardingItem
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the view unattached, because the fragment manager adds the returned
        // root to the container itself.
        val binding: FragmentOnboardingBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_onboarding, container, false
        )

        // With a null item, the title, description and background are all cleared instead of
        // failing.
        binding.sectionLabel.text = onBoardingItem?.title
        binding.sectionDescription.text = onBoardingItem?.description
        binding.sectionImg.background = onBoardingItem?.image

        return binding.root
    }

}
