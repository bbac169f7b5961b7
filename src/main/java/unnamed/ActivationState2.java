package unnamed;

/**
 * A card's activation as the card screens read it (DigitalCard, CardDetailsViewModel); the enum
 * ActivationState holds another meaning under the callers' name.
 */
public interface ActivationState2 {
    boolean isActivated();
}
