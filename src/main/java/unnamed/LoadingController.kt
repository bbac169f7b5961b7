package unnamed

import fr.melvania.android.services.UpdateVatCardService

/** The VAT card update's view model: its requests go through [repository], their state through the loading state. */
class LoadingController(val repository: UpdateVatCardService) : LoadingViewModel()
