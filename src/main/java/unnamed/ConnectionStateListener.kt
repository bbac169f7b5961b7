package unnamed

class ConnectionStateListener(val connected: FlowState) : BinaryClass.FlowListener {
  override fun onStart() {}

  override fun onEvent(classId: ClassId2, source: SourceElement): BinaryClass.Result? {
    // The flag is only ever set here, never reset. Every event returns null.
    if (classId == KnownClassIds.MARKER) {
      connected.connected = true
    }

    return null
  }
}
