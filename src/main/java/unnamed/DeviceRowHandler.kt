package unnamed

/** What a registered device's row calls back: a tap on its nickname. */
interface DeviceRowHandler {
    fun onNicknameClick(nickname: String?)
}
