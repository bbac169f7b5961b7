package unnamed

/** The offer detail's view model under the name that its screen gives it: the first commit's [UiState]. */
typealias AdvantagesViewModel = UiState
