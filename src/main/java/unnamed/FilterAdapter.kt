package unnamed

import androidx.recyclerview.widget.RecyclerView

/** The choices of a list's filter, shown in the FilterDialog that its FloatingFilter opens. */
abstract class FilterAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
