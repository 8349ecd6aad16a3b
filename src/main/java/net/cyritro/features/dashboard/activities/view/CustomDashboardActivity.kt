/*
 * Lets the user rearrange dashboard widgets and switch them between an active and a deactivated
 * list, then persists the result. Widget groups come from a Widgets extra in the launching intent
 * and are split into four lists, each bound to its own RecyclerView. Only the active list supports
 * dragging, through an ItemTouchHelper that is rebuilt whenever its adapter is replaced. Adapter
 * callbacks push the updated active and deactivated lists back into the fields, and onStop writes
 * every non-null list to encrypted preferences as JSON before navigating home.
 */
package net.cyritro.features.dashboard.activities.view

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.b_2
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import net.cyritro.R
import net.cyritro.databinding.ActivityCustomDashboardBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.dashboard.activities.adapter.WidgetsActiveAdapter
import net.cyritro.features.dashboard.activities.adapter.WidgetsDeactivatedAdapter
import net.cyritro.features.dashboard.activities.adapter.WidgetsFooterAdapter
import net.cyritro.features.dashboard.activities.adapter.WidgetsHighlightedAdapter
import net.cyritro.features.dashboard.activities.helper.OnStartDragListener
import net.cyritro.features.dashboard.activities.helper.OnWidgetsListChangedListener
import net.cyritro.features.dashboard.activities.helper.SimpleItemTouchHelperCallback
import net.cyritro.global.models.Widgets
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

class CustomDashboardActivity : BaseActivity(), OnStartDragListener, OnWidgetsListChangedListener {

    /**
     * The lists below stay null until initLists or a callback fills them, and a null list is
     * skipped when saving.
     */
    private lateinit var mBinding: ActivityCustomDashboardBinding
    private lateinit var mItemTouchHelperActives: ItemTouchHelper
    private var widgetsActive: List<BaseItem>? = null
    private var widgetsDeactivate: List<BaseItem>? = null
    private var highlightedWidgets: List<BaseItem>? = null
    private var footerWidgets: List<BaseItem>? = null

    companion object {
        /** Clave del extra con los widgets del dashboard  */
        const val WIDGETS = "widgets"

        /** Tag para el log  */
        const val TAG = "CustomDashboardActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_dashboard)

        initToolbar()
        initLists()
    }

    /**
     * Saves whatever the four fields hold at the moment it is called.
     */
    private fun saveDashboard() {
        saveDashboard(highlightedWidgets, widgetsActive, footerWidgets, widgetsDeactivate)
    }

    /**
     * Each list is copied into an ArrayList and serialised with Gson before being stored under its
     * own key; navigateToHome runs afterwards even when all four lists are null.
     */
    private fun saveDashboard(
        widgetsHighlighted: List<BaseItem>?,
        widgetsActive: List<BaseItem>?,
        widgetsFooter: List<BaseItem>?,
        widgetsDeactivate: List<BaseItem>?
    ) {
        if (widgetsHighlighted != null) {
            AppCrueCryptedPrefs.getInstance()
                .saveHightlightedWidgets(Gson().toJson(ArrayList(widgetsHighlighted)))
        }
        if (widgetsActive != null) {
            AppCrueCryptedPrefs.getInstance()
                .saveActiveWidgets(Gson().toJson(ArrayList(widgetsActive)))
        }
        if (widgetsDeactivate != null) {
            AppCrueCryptedPrefs.getInstance()
                .saveDeactivatedWidgets(Gson().toJson(ArrayList(widgetsDeactivate)))
        }
        if (widgetsFooter != null) {
            AppCrueCryptedPrefs.getInstance()
                .saveFooterWidgets(Gson().toJson(ArrayList(widgetsFooter)))
        }

        navigateToHome()
    }

    /**
     * Splits the list on isDeactivated while keeping the original order, e.g. five items where the
     * second and fourth are deactivated give active [1,3,5] and deactivated [2,4].
     */
    private fun getActives(widgetList: List<BaseItem>) {
        val widgetListAct: MutableList<BaseItem> = ArrayList()
        for (i in widgetList.indices) {
            if (!widgetList[i].isDeactivated) widgetListAct.add(widgetList[i])
        }
        val widgetListDeact: MutableList<BaseItem> = ArrayList()
        for (i in widgetList.indices) {
            if (widgetList[i].isDeactivated) widgetListDeact.add(widgetList[i])
        }
        setActives(widgetListAct, widgetListDeact)
    }

    /**
     * Performs the same split as getActives but passes the two results to setDeactives in the
     * reverse argument order.
     */
    private fun getDeactives(widgetList: List<BaseItem>) {
        val widgetListAct: MutableList<BaseItem> = ArrayList()
        for (i in widgetList.indices) {
            if (!widgetList[i].isDeactivated) widgetListAct.add(widgetList[i])
        }
        val widgetListDeact: MutableList<BaseItem> = ArrayList()
        for (i in widgetList.indices) {
            if (widgetList[i].isDeactivated) widgetListDeact.add(widgetList[i])
        }
        setDeactives(widgetListDeact, widgetListAct)
    }

    /**
     * Nothing is bound when the extra is missing; the sortable list is split twice, once to feed
     * the active RecyclerView and once for the deactivated one.
     */
    private fun initLists() {
        val widgets = intent.getParcelableExtra<Widgets>(WIDGETS)
        if (widgets != null) {
            if (widgets.getHighlighted() != null) {
                setHighlighted(widgets.getHighlighted())
            }
            if (widgets.getSortable() != null) {
                // setActives and setDeactives both assign widgetsActive and widgetsDeactivate, so
                // after this pair of calls the fields hold the lists built by getDeactives, which
                // have the same content.
                getActives(widgets.getSortable() as List<BaseItem>)
            }
            if (widgets.getSortable() != null) {
                getDeactives(widgets.getSortable() as List<BaseItem>)
            }
            if (widgets.getFooter() != null) {
                setFooters(widgets.getFooter())
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.tbToolbar)

        val actionBarNullable = supportActionBar
        // When there is no support action bar, only the navigation click listener below is
        // installed.
        if (actionBarNullable != null) {
            actionBarNullable.setDisplayHomeAsUpEnabled(true)
            actionBarNullable.setDisplayShowHomeEnabled(true)
            val title = getString(R.string.CUSTOMIZE_TITLE)
            actionBarNullable.title = title

            setTitle(title)
            val backArrowDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
            // SRC_ATOP tints the back arrow white while keeping its shape.
            backArrowDrawable?.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                    Color.WHITE,
                    BlendModeCompat.SRC_ATOP
                )
            supportActionBar?.setHomeAsUpIndicator(backArrowDrawable)
            mBinding.tbToolbar.setTitleTextColor(Color.WHITE);
        }
        mBinding.tbToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Stores both lists and builds the first drag helper for the active RecyclerView, which
     * onStartDragActive relies on.
     */
    private fun setActives(widgetListAct: List<BaseItem>, widgetListDeact: List<BaseItem>) {
        widgetsActive = widgetListAct
        widgetsDeactivate = widgetListDeact

        // The active adapter is given both lists and the activity twice, as drag starter and as
        // list-change listener.
        val adapter = WidgetsActiveAdapter(widgetListAct, widgetListDeact, this, this)
        mBinding.rvWidgetsAct.setHasFixedSize(true)
        mBinding.rvWidgetsAct.adapter = adapter
        mBinding.rvWidgetsAct.layoutManager = LinearLayoutManager(this)
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        mItemTouchHelperActives = ItemTouchHelper(callback)
        mItemTouchHelperActives.attachToRecyclerView(mBinding.rvWidgetsAct)
    }

    private fun setDeactives(widgetListDeact: List<BaseItem>, widgetListAct: List<BaseItem>) {
        widgetsDeactivate = widgetListDeact
        widgetsActive = widgetListAct

        // The deactivated adapter receives only one listener argument and is not attached to a
        // drag helper.
        val adapter = WidgetsDeactivatedAdapter(widgetListAct, widgetListDeact, this)
        mBinding.rvWidgetsDeact.setHasFixedSize(true)
        mBinding.rvWidgetsDeact.setAdapter(adapter)
        mBinding.rvWidgetsDeact.setLayoutManager(LinearLayoutManager(this))
    }

    /**
     * Footer and highlighted lists are shown as they are and never change while this screen is
     * open.
     */
    private fun setFooters(widgetList: List<BaseItem>) {
        footerWidgets = widgetList
        val adapter = WidgetsFooterAdapter(widgetList)
        mBinding.rvWidgetsBlockBottom.setHasFixedSize(true)
        mBinding.rvWidgetsBlockBottom.setAdapter(adapter)
        mBinding.rvWidgetsBlockBottom.setLayoutManager(LinearLayoutManager(this))
    }


    private fun setHighlighted(widgetList: List<BaseItem>) {
        highlightedWidgets = widgetList
        val adapter = WidgetsHighlightedAdapter(widgetList)
        mBinding.rvWidgetsBlockTop.setHasFixedSize(true)
        mBinding.rvWidgetsBlockTop.setAdapter(adapter)
        mBinding.rvWidgetsBlockTop.setLayoutManager(LinearLayoutManager(this))
    }

    /**
     * Rebuilds the active adapter from the current fields so it shows lists changed by a move
     * between sections.
     */
    private fun swapActivesAdapter() {
        val adapter = WidgetsActiveAdapter(widgetsActive, widgetsDeactivate, this, this)
        mBinding.rvWidgetsAct.adapter = null
        mBinding.rvWidgetsAct.swapAdapter(adapter, true)
        mBinding.rvWidgetsAct.layoutManager = LinearLayoutManager(this)
        // The old helper is detached first so that only the new one, bound to the new adapter,
        // handles drags.
        if (::mItemTouchHelperActives.isInitialized) mItemTouchHelperActives.attachToRecyclerView(null)
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        mItemTouchHelperActives = ItemTouchHelper(callback)
        mItemTouchHelperActives.attachToRecyclerView(mBinding.rvWidgetsAct)
    }

    /**
     * Rebuilds the deactivated adapter from the current fields; no drag helper is involved.
     */
    private fun swapDeactivesAdapter() {
        val adapter = WidgetsDeactivatedAdapter(widgetsActive, widgetsDeactivate, this)
        mBinding.rvWidgetsDeact.setAdapter(null)
        mBinding.rvWidgetsDeact.swapAdapter(adapter, true)
        mBinding.rvWidgetsDeact.setLayoutManager(LinearLayoutManager(this))
    }

    /**
     * Only the first event name is logged; any further names are ignored and an empty array logs
     * nothing.
     */
    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        if (events.isNotEmpty()) {
            Analytics.getInstance(this)
                .logEvent(events.get(0), parameters, "Produccion")
        }
    }

    /**
     * Called when a widget moves into the active list: both fields are replaced and both adapters
     * are rebuilt, the active one first.
     */
    override fun onActiveWidget(
        widgetsListActive: List<BaseItem?>?,
        widgetListDeactive: List<BaseItem?>?
    ) {
        widgetsActive = widgetsListActive as List<BaseItem>?
        widgetsDeactivate = widgetListDeactive as List<BaseItem>?
        swapActivesAdapter()
        swapDeactivesAdapter()

        logAnalytics(
            b_2.d("name", "customDashboard"),
            "insertDashboardWidget"
        )
    }

    /**
     * Mirror of onActiveWidget for a widget moving out of the active list; the deactivated adapter
     * is rebuilt first.
     */
    override fun onDeactiveWidget(
        widgetsListActive: List<BaseItem?>?,
        widgetListDeactive: List<BaseItem?>?
    ) {
        widgetsActive = widgetsListActive as List<BaseItem>?
        widgetsDeactivate = widgetListDeactive as List<BaseItem>?
        swapDeactivesAdapter()
        swapActivesAdapter()

        logAnalytics(
            b_2.d("name", "customDashboard"),
            "deleteDashboardWidget"
        )
    }

    /**
     * The home button goes back, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null holder is ignored; the helper must already exist, which happens only after setActives
     * or swapActivesAdapter has run.
     */
    override fun onStartDragActive(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.run { mItemTouchHelperActives.startDrag(this) };
    }

    /**
     * Saving here means the dashboard is persisted each time the screen stops, whether by back
     * navigation or otherwise.
     */
    override fun onStop() {
        super.onStop()
        saveDashboard()
    }

    /**
     * Only the active field is updated and no adapter is rebuilt, so a reordered list is what
     * saveDashboard later writes.
     */
    override fun onActiveWidgetsListChanged(widgetList: List<BaseItem?>?) {
        this.widgetsActive = widgetList as List<BaseItem>?
    }
}
