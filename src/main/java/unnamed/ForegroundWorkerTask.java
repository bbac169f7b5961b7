/*
 * Promotes a running work item to the foreground unless its future is already cancelled. It loads
 * the work spec for the id, refuses missing or finished work, starts the foreground through
 * taskExecutor and sends a start-foreground intent to the system service. The future is then
 * completed with null, or completed exceptionally with any Throwable raised along the way.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class ForegroundWorkerTask implements Runnable {
	public final ForegroundWorkerOwner foregroundWorkerOwner;
	public final SettableFuture setFutureResult;
	public final UUID finalId;
	public final ForegroundInfo finalForegroundInfo;
	public final Context context;

	public ForegroundWorkerTask(ForegroundWorkerOwner foregroundWorkerOwner, SettableFuture<Void> settableFuture, UUID uuid, ForegroundInfo finalForegroundInfo, Context context) {
		this.foregroundWorkerOwner = foregroundWorkerOwner;
		this.setFutureResult = settableFuture;
		this.finalId = uuid;
		this.finalForegroundInfo = finalForegroundInfo;
		this.context = context;
	}

	@Override
	public final void run() {
		UUID uuid = this.finalId;
		ForegroundInfo foregroundInfo = this.finalForegroundInfo;
		SettableFuture<Void> settableFuture = this.setFutureResult;
		try {
			// Nothing to start when the future was already cancelled
			if (!settableFuture.isCancelled()) {
				String workSpecId = uuid.toString();
				WorkSpec workSpec = this.foregroundWorkerOwner.workDao.getWorkSpec(workSpecId);
				// A spec that is absent or whose state reports finished raises this exception,
				// which the catch turns into an exceptional completion.
				if (workSpec == null || workSpec.state.isFinished()) {
					throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
				}
				this.foregroundWorkerOwner.taskExecutor.startForeground(workSpecId, foregroundInfo);
				Context context = this.context;
				Intent intent = androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(context, AppUtils.toSnapshot(workSpec), this.finalForegroundInfo);
				context.startService(intent);
			}
			// Also reached when the future was cancelled, so completion happens either way.
			settableFuture.complete(null);
		} catch (Throwable throwable) {
			settableFuture.completeExceptionally(throwable);
		}
	}
}
