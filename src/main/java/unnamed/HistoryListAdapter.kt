package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.cloud.client.idcm.model.EnrolledDevice

/**
 * The biometric settings' list of enrolled devices, one row a device showing its nickname; tapping a
 * row hands its nickname to onActionClick.
 */
class HistoryListAdapter(
    val viewModel: DeviceListViewModel,
    private val onActionClick: (String) -> Unit
) : RecyclerView.Adapter<HistoryListAdapter.DeviceViewHolder>() {

    val items = arrayListOf<EnrolledDevice>()

    class DeviceViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val nameView = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        nameView.setPadding(padding, padding, padding, padding)
        return DeviceViewHolder(nameView)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val nickname = items[position].deviceNickname.orEmpty()
        holder.nameView.text = nickname
        holder.nameView.setOnClickListener { onActionClick(nickname) }
    }
}
