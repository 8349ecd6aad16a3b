/*
 * Builds the dashboard's widget lists by merging widgets sent by the service with JSON lists
 * stored in AppCrueCryptedPrefs, and sizes widget views in pixels. getActiveAndLockedWidgets runs
 * processAllWidgets. For each widget class, processAllWidgets either orders service widgets by the
 * stored list through addExistingWidgets or, when nothing is stored, keeps service widgets of
 * exactly that class through addWidgets. getAllSaved instead rebuilds a Widgets object from the
 * stored lists alone. The other helpers stand apart: they add intent extras from widget params,
 * turn dp values into margins and look up params.
 */
package net.cyritro.features.dashboard.activities.widgets

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import net.bytebuddy.a_2
import net.cyritro.global.models.Widgets
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.Footer
import net.cyritro.libuniversiacore.Highlighted
import net.cyritro.libuniversiacore.Param
import net.cyritro.libuniversiacore.Sortable
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

class WidgetUtils {

    companion object {
        const val TAG = "WidgetUtils"
        private var mInstance: WidgetUtils? = null

        /**
         * Creates the object on the first call and returns that same object on later calls.
         */
        fun getInstance(): WidgetUtils? {
            if (mInstance == null) {
                mInstance = WidgetUtils()
            }
            return mInstance
        }

        /**
         * Removes, in place, each "app" item whose packageApp is null or empty, and returns the
         * caller's own list.
         */
        fun removeUnavailableApps(items: MutableList<BaseItem>): List<BaseItem> {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item: BaseItem = iterator.next()
                if (item.destinyType == "app" && (item.packageApp == null || item.packageApp.length == 0)) {
                    iterator.remove()
                }
            }
            return items
        }
    }

    /**
     * Highlighted, Sortable and Footer each read their own stored entry. Any other class gets an
     * empty string, which processAllWidgets treats as nothing stored.
     */
    private fun getSuitableSerializedData(aClass: Class<out BaseItem>): String {
        val uniSecurePrefs = AppCrueCryptedPrefs.getInstance()
        return when (aClass) {
            Highlighted::class.java -> uniSecurePrefs.hightlightedWidgets
            Sortable::class.java -> uniSecurePrefs.activeWidgets
            Footer::class.java -> uniSecurePrefs.footerWidgets
            else -> ""
        }
    }

    private fun addWidgets(aClass: Class<out BaseItem>, widgetsFromService: List<BaseItem>, processedWidgets: MutableList<BaseItem>) {
        for(widget: BaseItem in widgetsFromService) {
            // Compares exact classes, so an instance of a subclass of aClass is skipped.
            if(widget.javaClass == aClass) {
                processedWidgets.add(widget)
            }
        }
    }

    /**
     * Output follows the saved order, so the stored order wins. Service widgets with no saved
     * match are dropped, and saved entries with a null id match nothing. A saved id that repeats
     * adds the service widget twice. Matching runs against the whole service list, not only the
     * current class.
     */
    private fun addExistingWidgets(
        savedWidgets: List<BaseItem>,
        widgetsFromService: List<BaseItem>,
        processedWidgets: MutableList<BaseItem>
    ) {
        val existingWidgets: MutableList<BaseItem> = mutableListOf()

        // Keep the service widgets whose id matches a saved one
        for(saved: BaseItem in savedWidgets) {
            for(fromService: BaseItem in widgetsFromService) {
                if (saved.id != null && saved.id == fromService.id) {
                    existingWidgets.add(fromService)
                }
            }
        }

        processedWidgets.addAll(existingWidgets)
    }

    /**
     * Each class adds its group in the order given. Example: a stored Sortable list [B, A] with
     * service widgets A and B yields B then A. Malformed stored JSON makes Gson throw
     * JsonSyntaxException, which is not caught here.
     */
    private fun processAllWidgets(widgetsFromService: List<BaseItem>, vararg aClasses: Class<out BaseItem>): List<BaseItem> {
        val processedWidgets: MutableList<BaseItem> = mutableListOf()

        for(aClass: Class<out BaseItem> in aClasses) {
            val savedWidgetsData: String? = getSuitableSerializedData(aClass)

            if (savedWidgetsData != null && savedWidgetsData.isNotEmpty()) {
                val savedWidgets: List<BaseItem> = Gson().fromJson(
                    savedWidgetsData,
                    object : TypeToken<List<BaseItem>>() {}.type
                )
                addExistingWidgets(savedWidgets, widgetsFromService, processedWidgets)
            } else {
                addWidgets(aClass, widgetsFromService, processedWidgets)
            }
        }

        return processedWidgets
    }

    /**
     * Falls back to the service list unchanged when the merge yields nothing or the stored JSON
     * does not parse.
     */
    fun getActiveAndLockedWidgets(widgetsFromService: List<BaseItem>): List<BaseItem> {
        try {
            val processedWidgets: List<BaseItem> = processAllWidgets(
                widgetsFromService,
                Highlighted::class.java,
                Sortable::class.java,
                Footer::class.java
            )

            if (processedWidgets.isNotEmpty()) {
                return processedWidgets
            }
        } catch (jse: JsonSyntaxException) {
            a_2.y("JsonSyntaxException: ", jse.message, TAG)
        }

        return widgetsFromService
    }

    /**
     * Puts each param's name and value into the given intent and returns that same intent; null
     * params leave it unchanged. A repeated name keeps the last value, since putExtra replaces the
     * key.
     */
    fun addParamsToIntent(launchIntent: Intent, widget: BaseItem): Intent {
        if(widget.params != null) {
            val paramsSize: Int = widget.params.size

            for(i: Int in 0..<paramsSize) {
                launchIntent.putExtra(widget.params[i].name, widget.params[i].value)
            }
        }

        return launchIntent
    }

    /**
     * Changes the given Widgets in place. A list whose stored string is null or empty keeps its
     * contents, and parse errors propagate to the caller.
     */
    fun getAllSaved(widgetsList: Widgets): Widgets { ;
        val uniSecurePrefs = AppCrueCryptedPrefs.getInstance()

        // Highlighted widgets
        val savedHighlightedWidgets: String? = uniSecurePrefs.hightlightedWidgets
        if (savedHighlightedWidgets != null && savedHighlightedWidgets.isNotEmpty()) {
            widgetsList.highlighted.clear()
            widgetsList.highlighted.addAll(
                Gson().fromJson(
                    savedHighlightedWidgets,
                    object : TypeToken<List<BaseItem>>() {}.type
                )
            )
        }

        // Sortable widgets
        val savedActiveWidgets: String? = uniSecurePrefs.activeWidgets
        if (savedActiveWidgets != null && savedActiveWidgets.isNotEmpty()) {
            widgetsList.sortable.clear()
            widgetsList.sortable.addAll(
                Gson().fromJson(
                    savedActiveWidgets,
                    object : TypeToken<List<BaseItem>>() {}.type
                )
            )
        }

        // Deactivated widgets
        val savedDeactivatedWidgets: String? = uniSecurePrefs.deactivatedWidgets
        // Deactivated widgets are appended after the active ones without clearing. This must
        // follow the sortable clear above, or they would be wiped. With no active list stored,
        // they go after whatever sortable already held.
        if (savedDeactivatedWidgets != null && savedDeactivatedWidgets.isNotEmpty()) {
            widgetsList.sortable.addAll(
                Gson().fromJson(
                    savedDeactivatedWidgets,
                    object : TypeToken<List<BaseItem>>() {}.type
                )
            )
        }

        // Footer widgets
        val savedFooterWidgets: String? = uniSecurePrefs.footerWidgets
        if (savedFooterWidgets != null && savedFooterWidgets.isNotEmpty()) {
            widgetsList.footer.clear()
            widgetsList.footer.addAll(
                Gson().fromJson(
                    savedFooterWidgets,
                    object : TypeToken<List<BaseItem>>() {}.type
                )
            )
        }
        return widgetsList
    }

    /**
     * Width is 80% of the full screen width from system metrics, so 1080 px gives 864, and the
     * height wraps content. The margins are left 2, top 6, right 10 and bottom 6 dp. At density
     * 3.0 they become 6, 18, 30 and 18 px.
     */
    fun getWidgetItemWidthAndMargins(context: Context): FrameLayout.LayoutParams {
        val realWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        val width:Int = (realWidth * 0.8).toInt()

        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, context.resources.displayMetrics).toInt()
        )
        return params
    }

    fun getLayoutMargins(context: Context, pos: Int): ViewGroup.LayoutParams {
        var leftDimension: Float = 5.0F
        var rightDimension: Float = 10.0F

        // Even positions get 10 dp left and 5 dp right; odd positions get the reverse. At density
        // 2.0, pos 0 gives 20 px left and 10 px right. A negative odd pos gives -1 here and counts
        // as odd.
        val isEven = (pos % 2 == 0)

        if (isEven) {
            rightDimension = 5.0F
            leftDimension = 10.0F
        }

        val marginLeft = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            leftDimension,
            context.resources.displayMetrics
        ).toInt()

        val marginRight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, rightDimension, context.resources.displayMetrics
        ).toInt()

        val marginTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6.0F, context.resources.displayMetrics
        ).toInt()

        val marginBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6.0F, context.resources.displayMetrics
        ).toInt()

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom)

        return params
    }

    /**
     * Matches the name ignoring case; a null value accepts any value. A null or empty list returns
     * false. Example: [mode=A, mode=B] with name "MODE" and value "b" returns false.
     */
    fun searchParamsNameValue(parameters: List<Param>?, name: String?, value: String?): Boolean {
        if (parameters != null && parameters.isNotEmpty()) {
            // Only the first parameter with a matching name is checked
            for (param: Param in parameters) {
                if (param.name.equals(name, ignoreCase = true)) {
                    return value == null || param.value.equals(value, ignoreCase = true)
                }
            }
        }
        return false
    }

}
