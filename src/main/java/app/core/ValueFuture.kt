/*
 * Holds a one-shot outcome in a capacity-1 queue and delegates waiting to a FutureTask whose
 * callable reads that outcome. complete and cancel must each win the single queue slot before
 * touching the task, so only the first of them takes effect and every later call returns false.
 */
package app.core

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A settable future equivalent to a [FutureTask] with an already-set value.
 */
class ValueFuture<V>: Future<V> {

    /**
     * run is called only after the value is stored, so the callable's peek never sees an empty
     * queue; a second complete returns false and keeps the first value.
     */
    public fun complete(value: V): Boolean {
        return this.results.offer(Outcome.Value(value)).also { if (it) task.run() }
    }

    public override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return this.results.offer(Outcome.Cancelled).also { if (it) task.cancel(mayInterruptIfRunning) }
    }

    public override fun get(): V = task.get()

    public override fun get(timeout: Long, unit: TimeUnit): V = task.get(timeout, unit)

    public override fun isCancelled(): Boolean = results.peek() is Outcome.Cancelled

    public override fun isDone(): Boolean = !results.isEmpty()

    private val results = LinkedBlockingQueue<Outcome<V>>(1)
    private val task = FutureTask<V> { results.peek()!!.value }

    private sealed class Outcome<out V> {
        abstract val value: V

        class Value<out V>(override val value: V): Outcome<V>()

        object Cancelled: Outcome<Nothing>() {
            override val value: Nothing get() = throw CancellationException()
        }
    }
}
