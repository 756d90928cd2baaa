package com.quavinia.fusion.feature.debuglog.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.debuglog.bo.LogModel

class LogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val messageView : TextView = itemView.findViewById(R.id.log_message)

        fun bind(logModel: LogModel) {
            messageView.text = logModel.message
            // The colour is set on every bind because recycled views keep the previous row's
            // colour; colorRes is a resource id.
            messageView.setTextColor(ContextCompat.getColor(itemView.context, logModel.type.colorRes))

        }
}
