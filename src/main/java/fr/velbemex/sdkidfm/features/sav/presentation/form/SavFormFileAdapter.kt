package fr.velbemex.sdkidfm.features.sav.presentation.form

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getFileName

class SavFormFileAdapter(private val context: Context, private val onItemClickListener: OnItemClickListener)
    : RecyclerView.Adapter<SavFormFileAdapter.FileHolder>()  {

    /**
     * This only reports which row's delete button was tapped. Removing the Uri is left to the
     * listener, for example through removeData.
     */
    interface OnItemClickListener{
        fun onItemDeleted(position:Int)
    }

    var fileList: MutableList<Uri>  = ArrayList()

    fun addData(data: Uri) {
        fileList.add(data)

        this.notifyDataSetChanged()
    }

    fun removeData(index: Int) {
        // The index must lie in 0 until fileList.size, otherwise removeAt throws
        // IndexOutOfBoundsException.
        fileList.removeAt(index)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        holder.fileTitle.text = fileList[position].getFileName(context = context)
        holder.deleteButton.setOnClickListener {
            // The position is captured at bind time. It stays current only because every add and
            // remove calls notifyDataSetChanged, which rebinds all rows.
            onItemClickListener.onItemDeleted(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        return FileHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false))
    }

    inner class FileHolder : RecyclerView.ViewHolder {
        val fileTitle: AppCompatTextView
        val deleteButton: AppCompatImageView

        constructor(v: View) : super(v) {
            fileTitle =  v.findViewById(R.id.file_title_text_view)
            deleteButton =  v.findViewById(R.id.delete_file)
        }
    }

}
