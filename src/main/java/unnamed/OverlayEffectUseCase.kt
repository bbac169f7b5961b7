package unnamed

/** The overlay's view effects, as [OverlayController] holds them (it calls nothing of them). */
class OverlayEffectUseCase
