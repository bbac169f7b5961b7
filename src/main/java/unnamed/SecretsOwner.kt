package unnamed

/**
 * What SecretsDecoder copies the bank's secrets into: its owner's app preferences.
 */
interface SecretsOwner {
    val appPreferences: AppPreferences
}
