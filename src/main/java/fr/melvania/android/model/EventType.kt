/*
 * Enumerates the event types an Event can carry; ACCESS_SYSTEM is the sole constant.
 */
package fr.melvania.android.model

enum class EventType {
    ACCESS_SYSTEM
}
