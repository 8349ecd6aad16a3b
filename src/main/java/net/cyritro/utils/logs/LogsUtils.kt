/*
 * Creates one shared LogsUtils lazily on first access. It pretty-prints Bundles the same way the
 * log adapters do, then appends three line breaks after the JSON.
 */
package net.cyritro.utils.logs

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

import org.json.JSONException
import org.json.JSONObject

class LogsUtils {

    companion object {
        private var mInstance: LogsUtils? = null

        val instance: LogsUtils
            get() {
                if (mInstance == null) {
                    mInstance = LogsUtils()
                }
                return mInstance as LogsUtils
            }
    }

    fun beautifyData(bundle: Bundle) : String {
        val mergedLog = JSONObject()
        bundle.keySet().forEach {
            try {
                mergedLog.put(it, JSONObject.wrap(bundle[it]))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val jsonParser = JsonParser.parseString(mergedLog.toString())
        val gsonBuilder: Gson = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
        // The trailing separators match the entry spacing in getAllAnalyticsLogs and
        // getAllParamsLogs and leave two blank lines after each block.
        return gsonBuilder.toJson(jsonParser) +  System.lineSeparator() + System.lineSeparator() + System.lineSeparator()
    }
}
