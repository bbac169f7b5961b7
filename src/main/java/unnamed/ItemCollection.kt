/*
 * A LockFreeQueue fixed to QueueEntry elements, adding no behaviour of its own.
 */
package unnamed

class ItemCollection : LockFreeQueue<QueueEntry>()
