/*
 * Keeps an in-memory list of parameter log entries and shows each one as a row. The header carries
 * the date and event, and the body holds the entry's Bundle as pretty-printed JSON that a header
 * tap shows or hides. addLog appends an entry and notifies the list, and getView builds each row
 * through checkParamsLog. getAllParamsLogs exports all entries as text, and clear empties the
 * list.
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

import net.cyritro.databinding.ItemLogParamViewBinding
import net.cyritro.libuniversiaconnect.LogParamsItem

import org.json.JSONException
import org.json.JSONObject

class LogsParamsAdapter : BaseAdapter() {

    companion object {
        const val TAG = "LogsParamsAdapter"

        /**
         * Header click (ClickListenerDispatcher kind 20): shows or hides the row's description.
         */
        @JvmStatic
        fun toggleDescription(viewHolder: LogsParamsViewHolder, view: View) {
            // Toggles only between GONE and VISIBLE; a description left INVISIBLE is treated as
            // hidden and turns VISIBLE.
            if (viewHolder.mViewBinding.rlParamsLogDesc.visibility == View.VISIBLE) {
                viewHolder.mViewBinding.rlParamsLogDesc.visibility = View.GONE
            } else {
                viewHolder.mViewBinding.rlParamsLogDesc.visibility = View.VISIBLE
            }
        }
    }

    private val mParamsLogsList = mutableListOf<LogParamsItem>()

    /**
     * Works in two passes. First, org.json converts each Bundle value with JSONObject.wrap. Then
     * Gson re-parses the string and pretty-prints it without HTML escaping. A Bundle holding "k" =
     * 1 prints as three lines: {, then "k": 1 indented by two spaces, then }.
     */
    private fun beautifyData(data: Bundle) : String {
        val mergedLog = JSONObject()
        data.keySet().forEach {
            try {
                // A value that JSONObject.put rejects, such as a NaN double, is logged and skipped
                // without stopping the loop.
                mergedLog.put(it, JSONObject.wrap(data[it]))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val jsonParser = JsonParser.parseString(mergedLog.toString())
        val gsonBuilder: Gson = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
        return gsonBuilder.toJson(jsonParser)
    }

    private fun checkParamsLog(viewHolder: LogsParamsViewHolder, log: LogParamsItem) {
        viewHolder.mViewBinding.tvParamsLogDate.text = log.date
        viewHolder.mViewBinding.tvParamsLogEvent.text = log.event
        // The JSON is rebuilt on every bind, so each time a row is shown the cost grows with the
        // size of its Bundle.
        viewHolder.mViewBinding.tvParamsLogDesc.text = beautifyData(log.data)
    }

    class LogsParamsViewHolder(val mViewBinding: ItemLogParamViewBinding) {
        var view: View = mViewBinding.root
        fun getBinding(): ItemLogParamViewBinding {
            return mViewBinding
        }
    }

    fun addLog(logParamsItem: LogParamsItem) {
        mParamsLogsList.add(logParamsItem)
        notifyDataSetChanged()
    }

    fun getAllParamsLogs(): String {
        var allParamsLogs = ""
        // Writes one block per entry: the date, a line break, the event, " --> ", the JSON and
        // three line breaks; an empty list gives "".
        mParamsLogsList.forEach { allParamsLogs += it.date + System.lineSeparator() + it.event + " --> " + beautifyData(it.data) + System.lineSeparator() + System.lineSeparator() + System.lineSeparator() }
        return allParamsLogs
    }

    fun clear() {
        synchronized(LogsParamsAdapter::class.java) {
            mParamsLogsList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return mParamsLogsList.size
    }

    override fun getItem(position: Int): Any {
        return mParamsLogsList[position]
    }

    /**
     * Ids equal positions and are reused once clear runs.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item = mParamsLogsList[position]
        val viewHolder: LogsParamsViewHolder
        // Each call inflates and binds a new row with attachToRoot false and returns it for the
        // list view to add; the holder is kept in the root view's tag.
        val mViewBinding: ViewBinding = ItemLogParamViewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        viewHolder = LogsParamsViewHolder(mViewBinding as ItemLogParamViewBinding)
        viewHolder.view = mViewBinding.root
        viewHolder.view.tag = viewHolder
        checkParamsLog(viewHolder,item)

        //CLICK LISTENERS
        viewHolder.mViewBinding.rlParamsLogHeader.setOnClickListener {
            if (viewHolder.mViewBinding.rlParamsLogDesc.visibility == View.VISIBLE) {
                viewHolder.mViewBinding.rlParamsLogDesc.visibility = View.GONE
            } else {
                viewHolder.mViewBinding.rlParamsLogDesc.visibility = View.VISIBLE
            }
        }

        return viewHolder.view
    }
}
