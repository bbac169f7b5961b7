@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.scheduling.Task as ScheduledTask

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class TaskRingBuffer {

    @Volatile
    private var lastScheduledTask: Any? = null

    @Volatile
    private var producerIndex = 0

    @Volatile
    private var consumerIndex = 0

    @Volatile
    private var blockingTasksInBuffer = 0

    val buffer: AtomicReferenceArray<ScheduledTask?>

    companion object {
        private const val RING_BUFFER_CAPACITY = 128

        val lastScheduledTaskUpdater: AtomicReferenceFieldUpdater<TaskRingBuffer, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                TaskRingBuffer::class.java, Any::class.java, "lastScheduledTask")
        val producerIndexUpdater: AtomicIntegerFieldUpdater<TaskRingBuffer> =
            AtomicIntegerFieldUpdater.newUpdater(TaskRingBuffer::class.java, "producerIndex")
        val consumerIndexUpdater: AtomicIntegerFieldUpdater<TaskRingBuffer> =
            AtomicIntegerFieldUpdater.newUpdater(TaskRingBuffer::class.java, "consumerIndex")
        val blockingTasksInBufferUpdater: AtomicIntegerFieldUpdater<TaskRingBuffer> =
            AtomicIntegerFieldUpdater.newUpdater(
                TaskRingBuffer::class.java, "blockingTasksInBuffer")
    }

    constructor() {
        this.buffer =
            AtomicReferenceArray(TaskRingBuffer.Companion.RING_BUFFER_CAPACITY)
    }

    fun addLast(task: ScheduledTask): ScheduledTask? {
        if (TaskRingBuffer.Companion.producerIndexUpdater.get(this) -
            TaskRingBuffer.Companion.consumerIndexUpdater.get(this) ==
            TaskRingBuffer.Companion.RING_BUFFER_CAPACITY - 1) {
            return task
        }
        // A true context marks a blocking task
        if (task.taskContext) {
            TaskRingBuffer.Companion.blockingTasksInBufferUpdater.incrementAndGet(this)
        }
        val index =
            TaskRingBuffer.Companion.producerIndexUpdater.get(this) and
                TaskRingBuffer.Companion.RING_BUFFER_CAPACITY - 1
        while (this.buffer[index] != null) {
            Thread.yield()
        }
        this.buffer.lazySet(index, task)
        TaskRingBuffer.Companion.producerIndexUpdater.incrementAndGet(this)
        return null
    }

    fun pollAt(queueIndex: Int, blockingOnly: Boolean): ScheduledTask? {
        val index = queueIndex and TaskRingBuffer.Companion.RING_BUFFER_CAPACITY - 1
        val task = this.buffer[index]
        if (task != null && task.taskContext == blockingOnly) {
            do {
                if (this.buffer.compareAndSet(index, task, null)) {
                    if (blockingOnly) {
                        TaskRingBuffer.Companion.blockingTasksInBufferUpdater.decrementAndGet(this)
                    }
                    return task
                }
            } while (this.buffer[index] == task)
        }
        return null
    }

    fun removeFirstOrNull(): ScheduledTask? {
        while (true) {
            val consumerIndex = TaskRingBuffer.Companion.consumerIndexUpdater.get(this)
            val producerIndex = TaskRingBuffer.Companion.producerIndexUpdater.get(this)
            if (consumerIndex - producerIndex == 0) {
                return null
            }
            val index = consumerIndex and TaskRingBuffer.Companion.RING_BUFFER_CAPACITY - 1
            if (TaskRingBuffer.Companion.consumerIndexUpdater.compareAndSet(this,
                    consumerIndex,
                    consumerIndex + 1)) {
                val value = this.buffer.getAndSet(index, null) ?: continue
                if (value.taskContext) {
                    TaskRingBuffer.Companion.blockingTasksInBufferUpdater.decrementAndGet(this)
                }
                return value
            }
        }
    }
}
