/*
 * Keeps an in-memory list of network call logs and shows each one as an expandable row with the
 * method, endpoint, response code and pretty-printed bodies. addLog appends an entry and notifies
 * the list. getView inflates a fresh row per position, fills it through checkLogTrace and toggles
 * the detail section on header taps. getAllLogs exports every call as plain text, and clear
 * empties the list.
 */
package net.cyritro.utils.logs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.viewbinding.ViewBinding

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

import net.cyritro.databinding.ItemLogNetworkViewBinding
import net.cyritro.libuniversiaconnect.LogInfoItem

class LogsNetworkAdapter : BaseAdapter() {

    companion object {
        const val TAG = "LogsAdapter"

        /**
         * Header click (ClickListenerDispatcher kind 19): shows or hides the row's description.
         */
        @JvmStatic
        fun toggleDescription(viewHolder: LogsViewHolder, view: View) {
            // Any state other than VISIBLE, including INVISIBLE, is treated as hidden and switches
            // to VISIBLE.
            if (viewHolder.mViewBinding.rlLogDesc.visibility == View.VISIBLE) {
                viewHolder.mViewBinding.rlLogDesc.visibility = View.GONE
            } else {
                viewHolder.mViewBinding.rlLogDesc.visibility = View.VISIBLE
            }
        }
    }

    private val mLogsList = mutableListOf<LogInfoItem>()

    private fun beautifyBody(body : String) : String {
        // Gson parses leniently here. An empty body becomes JsonNull and prints as "null". Input
        // it still cannot parse is returned as it is.
        val jsonParser = try { JsonParser.parseString(body) } catch (e: JsonParseException) { return body }
        val gsonBuilder: Gson = GsonBuilder().setPrettyPrinting().create()
        return gsonBuilder.toJson(jsonParser)
    }

    private fun checkLogTrace(viewHolder: LogsViewHolder, log: LogInfoItem) {
        viewHolder.mViewBinding.tvLogDate.text = log.date
        viewHolder.mViewBinding.tvLogEndpoint.text = log.requestMethod + " --> " + log.endpoint
        // The match is exact and case-sensitive: only "GET" hides the request block, so "get" or
        // "HEAD" still shows a request body.
        if(log.requestMethod == "GET") {
            viewHolder.mViewBinding.llRequestInfo.visibility = View.GONE
        } else {
            viewHolder.mViewBinding.llRequestInfo.visibility = View.VISIBLE
            // GET rows skip setting this text. Every row is freshly inflated in getView, so no
            // text from another entry can remain here.
            viewHolder.mViewBinding.tvRequestBody.text = beautifyBody(log.requestBody)
        }
        viewHolder.mViewBinding.tvLogCode.text = log.responseCode
        viewHolder.mViewBinding.tvResponseBody.text = beautifyBody(log.responseBody)
    }

    class LogsViewHolder(val mViewBinding: ItemLogNetworkViewBinding) {
        var view: View = mViewBinding.root
        fun getBinding(): ItemLogNetworkViewBinding {
            return mViewBinding
        }
    }

    fun addLog(logInfoItem: LogInfoItem) {
        mLogsList.add(logInfoItem)
        notifyDataSetChanged()
    }

    fun getAllLogs(): String {
        var allLogs = ""
        // Exports the date, then method " --> " endpoint, a blank line and the pretty response
        // body, followed by three line breaks; the request body and response code are left out.
        // For GET on "/x" with body "{}", an entry reads "<date>", "GET --> /x", "", "{}".
        mLogsList.forEach { allLogs += it.date + System.lineSeparator() + it.requestMethod + " --> " + it.endpoint + System.lineSeparator() + System.lineSeparator() + beautifyBody(it.responseBody) + System.lineSeparator() + System.lineSeparator() + System.lineSeparator()}
        return allLogs
    }

    fun clear() {
        synchronized(LogsNetworkAdapter::class.java) {
            mLogsList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return mLogsList.size
    }

    override fun getItem(position: Int): Any {
        return mLogsList[position]
    }

    /**
     * The position doubles as the id, so ids are reused after clear.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item = mLogsList[position]
        val viewHolder: LogsViewHolder
        // convertView is ignored; each call inflates a new row, so its expanded or collapsed state
        // is held only by that view instance.
        val mViewBinding: ViewBinding = ItemLogNetworkViewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        viewHolder = LogsViewHolder(mViewBinding as ItemLogNetworkViewBinding)
        viewHolder.view = mViewBinding.root
        viewHolder.view.tag = viewHolder
        checkLogTrace(viewHolder,item)

        //CLICK LISTENERS
        viewHolder.mViewBinding.rlLogHeader.setOnClickListener {
            if (viewHolder.mViewBinding.rlLogDesc.visibility == View.VISIBLE) {
                viewHolder.mViewBinding.rlLogDesc.visibility = View.GONE
            } else {
                viewHolder.mViewBinding.rlLogDesc.visibility = View.VISIBLE
            }
        }

        return viewHolder.view
    }

}
