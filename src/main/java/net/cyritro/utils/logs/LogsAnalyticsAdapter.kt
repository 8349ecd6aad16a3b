/*
 * Keeps an in-memory list of analytics log entries and shows each one as an expandable row in a
 * list view. addLog appends an entry and notifies the view. getView then inflates a row that shows
 * the date, the event and a pretty-printed JSON form of the entry's Bundle, and a header tap shows
 * or hides that JSON. getAllAnalyticsLogs renders the same entries as one text block, and clear
 * empties the list.
 */
package net.cyritro.utils.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

import net.cyritro.databinding.ItemLogAnalyticViewBinding
import net.cyritro.libuniversiaconnect.LogAnalyticsItem

import org.json.JSONException
import org.json.JSONObject

class LogsAnalyticsAdapter : BaseAdapter() {

    companion object {
        const val TAG = "LogsAnalyticsAdapter"

        /**
         * Header click (ClickListenerDispatcher kind 18): shows or hides the row's description.
         */
        @JvmStatic
        fun toggleDescription(viewHolder: LogsAnalyticsViewHolder, view: View) {
            // Anything not VISIBLE, INVISIBLE included, counts as hidden, so a tap always ends in
            // either VISIBLE or GONE.
            if (viewHolder.mViewBinding.rlAnalyticsLogDesc.visibility == View.VISIBLE) {
                viewHolder.mViewBinding.rlAnalyticsLogDesc.visibility = View.GONE
            } else {
                viewHolder.mViewBinding.rlAnalyticsLogDesc.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Backing store in insertion order; the positions used by getView, getItem and getItemId index
     * straight into it.
     */
    private val mAnalyticsLogsList = mutableListOf<LogAnalyticsItem>()

    /**
     * Converts the Bundle to an org.json object key by key, then re-parses the result with Gson to
     * pretty-print it. HTML escaping is off, so characters such as < and & stay literal. An empty
     * Bundle prints as {}.
     */
    private fun beautifyData(data: Bundle) : String {
        val mergedLog = JSONObject()
        data.keySet().forEach {
            try {
                // JSONObject.put throws for NaN or infinite doubles; such a key is skipped and the
                // remaining keys are still added.
                mergedLog.put(it, JSONObject.wrap(data[it]))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val jsonParser = JsonParser.parseString(mergedLog.toString())
        val gsonBuilder: Gson = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
        return gsonBuilder.toJson(jsonParser)
    }

    private fun checkAnalyticsLog(viewHolder: LogsAnalyticsViewHolder, log: LogAnalyticsItem) {
        viewHolder.mViewBinding.tvAnalyticsLogDate.text = log.date
        viewHolder.mViewBinding.tvAnalyticsLogEvent.text = log.event
        viewHolder.mViewBinding.tvAnalyticsLogDesc.text = beautifyData(log.data)
    }

    class LogsAnalyticsViewHolder(val mViewBinding: ItemLogAnalyticViewBinding) {
        var view: View = mViewBinding.root
        fun getBinding(): ItemLogAnalyticViewBinding {
            return mViewBinding
        }
    }

    fun addLog(logAnalyticsItem: LogAnalyticsItem) {
        mAnalyticsLogsList.add(logAnalyticsItem)
        notifyDataSetChanged()
    }

    fun getAllAnalyticsLogs(): String {
        var allAnalyticsLogs = ""
        // Each entry becomes the date, a line break, the event, " --> ", the JSON and three line
        // breaks. For date "d", event "e" and an empty Bundle this gives "d", then "e --> {}",
        // then two blank lines. An empty list returns "".
        mAnalyticsLogsList.forEach { allAnalyticsLogs += it.date + System.lineSeparator() + it.event + " --> " + beautifyData(it.data) + System.lineSeparator() + System.lineSeparator() + System.lineSeparator() }
        return allAnalyticsLogs
    }

    fun clear() {
        synchronized(LogsAnalyticsAdapter::class.java) {
            mAnalyticsLogsList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return mAnalyticsLogsList.size
    }

    override fun getItem(position: Int): Any {
        return mAnalyticsLogsList[position]
    }

    /**
     * The id is just the position, so after clear the new entries reuse ids 0, 1 and so on.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item = mAnalyticsLogsList[position]
        val viewHolder: LogsAnalyticsViewHolder
        // convertView is not used: every call inflates a new row that is not attached to parent.
        // The shown or hidden state therefore lives only in that view instance.
        val mViewBinding: ViewBinding = ItemLogAnalyticViewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        viewHolder = LogsAnalyticsViewHolder(mViewBinding as ItemLogAnalyticViewBinding)
        viewHolder.view = mViewBinding.root
        viewHolder.view.tag = viewHolder
        checkAnalyticsLog(viewHolder,item)

        //CLICK LISTENERS
        viewHolder.mViewBinding.rlAnalyticsLogHeader.setOnClickListener {
            // Same flip as toggleDescription, applied to this row's own holder.
            if (viewHolder.mViewBinding.rlAnalyticsLogDesc.visibility == View.VISIBLE) {
                viewHolder.mViewBinding.rlAnalyticsLogDesc.visibility = View.GONE
            } else {
                viewHolder.mViewBinding.rlAnalyticsLogDesc.visibility = View.VISIBLE
            }
        }

        return viewHolder.view
    }
}
