package unnamed

/** The event that EventChannels' secondary channel holds (written from it, with no members, as nothing reads it). */
interface ChannelEvent
