package com.quavinia.fusion.feature.debuglog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.debuglog.bo.LogModel

class LogAdapter(val mContext: Context) : RecyclerView.Adapter<LogViewHolder>() {

    var logModels: List<LogModel> = ArrayList()

    /**
     * Keeps the given list itself, not a copy, and rebinds every row on each call.
     */
    fun setData(logs : List<LogModel>){
        logModels = logs
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return logModels.size
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        holder.bind(logModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.log_list_item, parent, false)
        return LogViewHolder(view)
    }
}
