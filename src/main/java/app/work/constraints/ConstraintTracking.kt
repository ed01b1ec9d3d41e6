/*
 * Helpers that complete a worker's result future with success or failure and return whether this
 * call was the one that completed it.
 */
package app.work.constraints

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import logging.Logger

private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * SettableFuture.set returns false when the future is already done or cancelled, so a second
 * completion leaves the first result in place.
 */
private fun hasSucceeded(trackingJob: SettableFuture<ListenableWorker.Result>): Boolean =
    trackingJob.set(ListenableWorker.Result.success())

private fun hasFailed(trackingJob: SettableFuture<ListenableWorker.Result>): Boolean =
    trackingJob.set(ListenableWorker.Result.failure())
