/*
 * Shows the user's degrees as expanded groups of qualifications, with an end-side drawer for
 * filtering by condition, status and academic year and for choosing the sort order. onViewCreated
 * wires the listeners and observers, then asks the view model for qualifications. A successful
 * response goes to setUpData, which builds the degree groups and the year checkboxes and hands
 * both to loadData. Filter and order state lives in the view model's LiveData: the drawer controls
 * and chips write it, and the observers copy it back into checkboxes, radio groups and chips.
 * Filtered lists come back through dataFiltered and replace only the degree adapter.
 */
package org.dratalia.mobile.samov.ui.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altevel.core.data.Status
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.ToolbarBaseFragment
import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.models.CheckboxItem
import org.dratalia.mobile.samov.data.models.Degree
import org.dratalia.mobile.samov.data.models.DegreeExpandableGroup
import org.dratalia.mobile.samov.databinding.FragmentSamovHomeBinding
import org.dratalia.mobile.samov.ui.Injectors
import org.dratalia.mobile.samov.ui.adapters.CheckboxListAdapter
import org.dratalia.mobile.samov.ui.adapters.DegreeListAdapter

class HomeSamovFragment :
    ToolbarBaseFragment<CheckboxListAdapter, FragmentSamovHomeBinding>(
        R.layout.fragment_samov_home
    ) {

    /**
     * Resolved lazily, so viewModelFactory is first read when homeViewModel is first used; in
     * onViewCreated that is setupBinding, which runs after Injectors.inject.
     */
    internal val homeViewModel: HomeSamovViewModel by viewModels { viewModelFactory }

    /**
     * Built from intColor in setupBinding and used by onCheckedChange as the tint for checked
     * controls.
     */
    lateinit var csl: ColorStateList
    var intColor: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val dataBinding = FragmentSamovHomeBinding.inflate(inflater, container, false)
        binding = dataBinding
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears any leftover swipe spinner, so the request observer shows loading through
        // showLoading rather than the swipe indicator.
        binding.strDegreeList.isRefreshing = false
        homeViewModel.isHome(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injectors.inject(this)
        hideError()
        setupBinding()
        setupObservers()
        homeViewModel.getQualifications()
        showBackButton(false)
        // The toolbar filter action toggles the drawer; before opening, the three scroll calls put
        // the filter panel back at its top.
        showFilterToolbar(getString(R.string.samov_module_name)) {
            binding.drawerLayout.apply {
                if (isDrawerOpen(GravityCompat.END)) closeDrawer(GravityCompat.END)
                else {
                    binding.navFilterView.scrollViewFilter.apply {
                        fullScroll(View.FOCUS_UP)
                        scrollTo(0, 0)
                        smoothScrollTo(0, 0)
                    }
                    openDrawer(GravityCompat.END)
                }
            }
        }
    }

    /**
     * Checking a box makes its condition the single active one; unchecking clears it only if it is
     * still the current value. Example: FINAL is checked and the user checks PROVISIONAL, so the
     * value becomes PROVISIONAL; the filterCondition observer then unchecks cbFinal, and this
     * listener sees that the value is not FINAL, so PROVISIONAL stays.
     */
    private fun setConditionOnCheckedChangedListener(
        cb: CheckBox,
        condition: FilterConditionEnum,
    ) {
        cb.setOnCheckedChangeListener { button, isChecked ->
            homeViewModel.filterCondition.apply {
                if (isChecked) {
                    value = condition
                } else {
                    if (value == condition) value = FilterConditionEnum.NONE
                }
            }
            onCheckedChange(button, isChecked)
        }
    }

    /**
     * Same rule as the condition overload, applied to filterStatus and FilterStatusEnum.NONE.
     */
    private fun setConditionOnCheckedChangedListener(
        cb: CheckBox,
        condition: FilterStatusEnum,
    ) {
        cb.setOnCheckedChangeListener { button, isChecked ->
            homeViewModel.filterStatus.apply {
                if (isChecked) {
                    value = condition
                } else {
                    if (value == condition) value = FilterStatusEnum.NONE
                }
            }
            onCheckedChange(button, isChecked)
        }
    }

    /**
     * Checked controls take the primary color; unchecked ones take samovValue, or keep intColor
     * when the fragment has no context.
     */
    private fun onCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            buttonView.buttonTintList = csl
            buttonView.setTextColor(intColor)
        } else {
            var color = intColor
            context?.resources?.let {
                resources -> color = resources.getColor(R.color.samovValue)
            }
            buttonView.buttonTintList = ColorStateList.valueOf(color)
            buttonView.setTextColor(color)
        }
    }

    /**
     * Builds a new DegreeListAdapter on every call; a qualification click navigates to the
     * qualification screen with the item under QUALIFICATION_ARG.
     */
    private fun loadData(
        data: List<DegreeExpandableGroup>,
        filtered: Boolean,
        yearsList: List<CheckboxItem>? = null
    ) {
        val color = Color.parseColor(homeViewModel.primaryColor)
        val dla = DegreeListAdapter(data.toMutableList(), color) { qualification ->
            val args = Bundle()
            args.putParcelable(QUALIFICATION_ARG, qualification)
            findNavController().navigate(
                R.id.action_HomeSamovFragment_to_QualificationFragment,
                args
            )
        }
        dla.expandAllGroups()
        binding.degreeList.adapter = dla
        // Only setUpData passes yearsList. The saved year's id is used as a list index, which
        // works because setUpData numbers items by position.
        yearsList?.let {
            homeViewModel.filterYear.value?.let { year ->
                it[year.id].isChecked = true
            }
            (adapter as CheckboxListAdapter).submitList(it)
        }
        // Only unfiltered loads replace the base data in the view model; filtered loads leave it
        // alone.
        if (!filtered) homeViewModel.data = data
    }

    /**
     * Makes one group per degree, with its qualifications ordered by the view model, and collects
     * each distinct academic year once as a checkbox.
     */
    private fun setUpData(data: List<Degree>) {
        val degreeList = mutableListOf<DegreeExpandableGroup>()
        val checkboxList = mutableListOf<CheckboxItem>()
        data.map { degree ->
            degree.qualifications.map { q ->
                val tmp = checkboxList.filter { it.value == q.academicYearNum.toString() }
                if (tmp.isEmpty()) checkboxList.add(
                    CheckboxItem(
                        checkboxList.size,
                        q.academicYearNum.toString()
                    )
                )
            }
            degreeList.add(
                DegreeExpandableGroup(
                    degree.planDescription,
                    degree.centerDescription,
                    degree.studyDescription,
                    degree.exceededCredits,
                    degree.totalCredits,
                    homeViewModel.orderData(degree.qualifications)
                )
            )
        }
        // The sort compares strings, so the order is lexicographic, for example "10" before "9".
        checkboxList.sortBy { it.value }
        // Renumbers to 1..n so each id matches its position once "all years" is put at index 0.
        // Example: years 2021 and 2019 become [all=0, 2019=1, 2021=2].
        checkboxList.forEachIndexed { index, item -> item.id = index + 1 }
        checkboxList.add(0, CheckboxItem(0, getString(R.string.todos_a_academicos)))
        loadData(degreeList, false, checkboxList)
        // loadData has just shown the unfiltered list, so an active filter is applied again.
        if (homeViewModel.isFiltered.value ?: false) {
            homeViewModel.filterData()
        }
    }

    private fun setupBinding() {
        intColor = Color.parseColor(homeViewModel.primaryColor)
        csl = ColorStateList.valueOf(intColor)

        // Links each drawer checkbox to its filter field; checkboxes of the same kind behave like
        // a single choice.
        setConditionOnCheckedChangedListener(binding.navFilterView.cbFinal, FilterConditionEnum.FINAL)
        setConditionOnCheckedChangedListener(binding.navFilterView.cbProvisional, FilterConditionEnum.PROVISIONAL)
        setConditionOnCheckedChangedListener(binding.navFilterView.cbPassed, FilterStatusEnum.PASSED)
        setConditionOnCheckedChangedListener(binding.navFilterView.cbNoPassed, FilterStatusEnum.NOTPASSED)

        // Each branch restyles both buttons, because onCheckedChange only changes the button it is
        // given.
        binding.navFilterView.rgOrderType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_alphabetically) {
                homeViewModel.orderType.value = OrderTypeEnum.ALPHABETICALLY
                onCheckedChange(binding.navFilterView.rbAlphabetically, true)
                onCheckedChange(binding.navFilterView.rbCronologically, false)
            } else if (checkedId == R.id.rb_cronologically) {
                homeViewModel.orderType.value = OrderTypeEnum.CRONOLOGICALLY
                onCheckedChange(binding.navFilterView.rbCronologically, true)
                onCheckedChange(binding.navFilterView.rbAlphabetically, false)
            }
        }
        binding.navFilterView.rgOrderDirection.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_upward) {
                homeViewModel.orderDirection.value = OrderDirectionEnum.UPWARD
                onCheckedChange(binding.navFilterView.rbUpward, true)
                onCheckedChange(binding.navFilterView.rbDownward, false)
            } else if (checkedId == R.id.rb_downward) {
                homeViewModel.orderDirection.value = OrderDirectionEnum.DOWNWARD
                onCheckedChange(binding.navFilterView.rbDownward, true)
                onCheckedChange(binding.navFilterView.rbUpward, false)
            }
        }
        // Closing a chip puts its filter back to the default.
        binding.chipCondition.configureChip({
            homeViewModel.filterCondition.value = FilterConditionEnum.NONE
        }, intColor)
        binding.chipStatus.configureChip({
            homeViewModel.filterStatus.value = FilterStatusEnum.NONE
        }, intColor)
        // The year item is changed in place, so notifyDataSetChanged is needed for the list to
        // redraw it.
        binding.chipYear.configureChip({
            val adapter = binding.navFilterView.checkboxList.adapter as CheckboxListAdapter
            homeViewModel.filterYear.value?.id?.let { id ->
                homeViewModel.filterYear.value = null
                adapter.currentList[id].isChecked = false
                adapter.notifyDataSetChanged()
            }
        }, intColor)
        // Closing the order chips goes back to CRONOLOGICALLY and DOWNWARD, the values for which
        // the isFiltered observer hides these chips.
        binding.chipAlphabetically.configureChip({
            homeViewModel.orderType.value = OrderTypeEnum.CRONOLOGICALLY
        }, intColor)
        binding.chipDownward.configureChip({
            homeViewModel.orderDirection.value = OrderDirectionEnum.DOWNWARD
        }, intColor)
        context?.let {
            // A checked year becomes the filter; unchecking clears it only if it is the selected
            // year. This list is set up only when a context is available.
            adapter = CheckboxListAdapter(appExecutors, intColor, csl, it) {
                if (it.isChecked) {
                    homeViewModel.filterYear.value = it
                } else {
                    if (homeViewModel.filterYear.value?.id == it.id) {
                        homeViewModel.filterYear.value = null
                    }
                }

            }
            binding.navFilterView.checkboxList.adapter = adapter
            binding.navFilterView.checkboxList.isNestedScrollingEnabled = false
        }
        binding.strDegreeList.setOnRefreshListener {
            homeViewModel.getQualificationsSwipe()
        }
    }

    private fun setupObservers() {
        // While a swipe refresh is running, loading is shown by the swipe spinner; otherwise by
        // the screen's loading view.
        homeViewModel.getQualificationRequest.observe(viewLifecycleOwner) { request ->
            if (binding.strDegreeList.isRefreshing) {
                binding.strDegreeList.isRefreshing = request.status == Status.LOADING
            } else {
                showLoading(request.status == Status.LOADING)
            }
            when {
                request.status == Status.ERROR_INVALID_CERTIFICATE -> {
                    showCertificateError(
                        intColor,
                        homeViewModel.preferences as SigmaModulePreferences<ModuleConfiguration>
                    )
                }
                // && binds tighter than ||, so this reads LOADING, or SUCCESS with no data and no
                // message.
                request.status == Status.LOADING ||
                        request.status == Status.SUCCESS && request.data == null && request.message == null -> {
                    // still loading or an empty success: nothing to show
                }
                // The second test already covers the first, so this branch runs whenever data is
                // present, whatever the status. Results are shown only when error is 0 and the
                // list is not empty; otherwise the server's msgError or a generic message is
                // shown.
                request.status == Status.SUCCESS && request.data != null || request.data != null -> {
                    if (request.data != null && request.data?.error == 0 &&
                        request.data?.results?.isNotEmpty() == true
                    ) {
                        request.data?.results?.let {
                            hideError()
                            setUpData(it)
                        }
                    } else {
                        showError(
                            {
                                hideError()
                                // The flag is set before the retry request is made.
                                homeViewModel.callGetQualification = true
                                homeViewModel.getQualifications()
                            }, request.data?.msgError ?: getString(R.string.error_samov_generico)
                        )
                    }
                }
                // Any other status that is not loading, such as a failure with no data, shows the
                // generic error with a retry.
                request.status != Status.LOADING -> {
                    showError({
                        hideError()
                        homeViewModel.callGetQualification = true
                        homeViewModel.getQualifications()
                    }, getString(R.string.error_samov_generico))
                }
            }
        }
        // Filtered lists are loaded with filtered=true, so neither the base data nor the year
        // checkboxes change.
        homeViewModel.dataFiltered.observe(viewLifecycleOwner) {
            it?.let { data -> loadData(data, true) }
        }
        // Each chip is shown only when its setting differs from the default; the container is
        // hidden when nothing is filtered.
        homeViewModel.isFiltered.observe(viewLifecycleOwner) {
            filterStatus(it)
            binding.apply {
                if (it) {
                    chipsContainer.visibility = View.VISIBLE
                    if (homeViewModel.filterCondition.value != FilterConditionEnum.NONE) {
                        chipCondition.setText(homeViewModel.filterCondition.value?.text)
                    } else chipCondition.hideChip()
                    if (homeViewModel.filterStatus.value != FilterStatusEnum.NONE) {
                        chipStatus.setText(homeViewModel.filterStatus.value?.text)
                    } else chipStatus.hideChip()
                    if (homeViewModel.filterYear.value != null) {
                        chipYear.setText(homeViewModel.filterYear.value?.value ?: "")
                    } else chipYear.hideChip()
                    if (homeViewModel.orderType.value != OrderTypeEnum.CRONOLOGICALLY) {
                        chipAlphabetically.setText(R.string.samov_ordenar_nombre)
                    } else chipAlphabetically.hideChip()
                    if (homeViewModel.orderDirection.value != OrderDirectionEnum.DOWNWARD) {
                        chipDownward.setText(R.string.samov_ascendente)
                    } else chipDownward.hideChip()
                } else {
                    chipsContainer.visibility = View.GONE
                }
            }
        }
        // Copies the order values from the view model into the radio groups.
        homeViewModel.orderType.observe(viewLifecycleOwner) {
            binding.navFilterView.rgOrderType.check(
                if (it == OrderTypeEnum.ALPHABETICALLY) R.id.rb_alphabetically
                else R.id.rb_cronologically
            )
        }
        homeViewModel.orderDirection.observe(viewLifecycleOwner) {
            binding.navFilterView.rgOrderDirection.check(
                if (it == OrderDirectionEnum.UPWARD) R.id.rb_upward
                else R.id.rb_downward
            )
        }
        // Setting isChecked fires the listeners from setConditionOnCheckedChangedListener, which
        // also restyle the boxes.
        homeViewModel.filterCondition.observe(viewLifecycleOwner) {
            binding.navFilterView.cbFinal.isChecked = it == FilterConditionEnum.FINAL
            binding.navFilterView.cbProvisional.isChecked = it == FilterConditionEnum.PROVISIONAL
        }
        homeViewModel.filterStatus.observe(viewLifecycleOwner) {
            binding.navFilterView.cbPassed.isChecked = it == FilterStatusEnum.PASSED
            binding.navFilterView.cbNoPassed.isChecked = it == FilterStatusEnum.NOTPASSED
        }
    }

    companion object {
        /**
         * Bundle key for the qualification passed to the qualification screen.
         */
        const val QUALIFICATION_ARG = "qualification"
    }
}
