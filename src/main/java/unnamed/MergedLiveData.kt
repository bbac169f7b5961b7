package unnamed

import androidx.lifecycle.MediatorLiveData

/** A LiveData that merges its sources' values. */
class MergedLiveData<T> : MediatorLiveData<T>()
