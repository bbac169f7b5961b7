package com.veldenia.util;

import bolts.AggregateException;
import bolts.Continuation;
import bolts.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * BoltsUtils includes convenience functions for Bolts tasks.
 */
public class BoltsUtils {
  
  public interface ResultAggregator<T>{
    /**
     * Used in {@link #whenAll(Collection, ResultAggregator)}. Reconcile the list of results 
     * from the Tasks into a single result of the Task type T. 
     * @param results is the List of results objects from a Collection of Tasks.
     * @return A single result of the Task type T.
     */
    T getResult(List<T> results);
  }
  
  
  /**
   * Runs a chain of Continuations on the default executor.
   */
  public static <T> Task<T> onSuccessChain(Task<T> initial, Collection<Continuation> conts){
    // Continuations are attached in iteration order, each to the task returned by the one before;
    // an empty collection returns initial itself.
    Task<T> chain = initial;
    for (Continuation c : conts){
      chain = chain.onSuccessTask(c);
    }
    return chain;
  }

  /**
   * Runs a chain of Continuations on the given Executor.
   */
  public static <T> Task<T> onSuccessChain(Task<T> initial, Collection<Continuation> conts, Executor e){
    Task<T> chain = initial;
    for (Continuation c : conts){
      chain = chain.onSuccessTask(c, e);
    }
    return chain;
  }
  
  /**
   * Waits for a collection of Tasks to finish.
   * A single exception is passed on as is; several exceptions are bundled into an AggregateException.
   * @param tasks is a collection of Tasks
   * @param aggregator Is used to reconcile the results of the Tasks.  
   */
  public static <T> Task<T> whenAll (Collection<? extends Task<T>> tasks, final ResultAggregator<T> aggregator){
    
    // The aggregator is never called for an empty collection.
    if (tasks.size() == 0){
      //If there are no starting tasks, there are no resulting aggregates (i.e. null) 
      Task<T>.TaskCompletionSource empty = Task.create();
      empty.setResult(null);
      return empty.getTask();
    }
    
    
    // One lock guards both lists, because continuations may append from different threads.
    final Object lock = new Object();
    
    final Task<T>.TaskCompletionSource allFinished = Task.create();
    
    final ArrayList<Throwable> causes = new ArrayList<Throwable>();
    final ArrayList<T> results = new ArrayList<T>();
    
    // Counts down once per task; only the continuation that reaches zero completes allFinished, so
    // it is completed exactly once.
    final AtomicInteger count = new AtomicInteger(tasks.size());
    final AtomicBoolean isCancelled = new AtomicBoolean(false);
    
    for (Task<T> next : tasks){
      next.continueWith(new Continuation<T, Void>(){
        @Override
        public Void then(Task<T> task) {
          synchronized(lock){
            // Results are appended in completion order, not in the order of the input collection.
            results.add(task.getResult());
          }
          
          if (task.isFaulted()){
            synchronized(lock){
              causes.add(task.getError());
            }
          }
          
          if (task.isCancelled()){
            isCancelled.set(true);
          }
          
          // Errors take priority over cancellation, and cancellation over a result, so the
          // aggregator runs only when no task faulted or was cancelled.
          if (count.decrementAndGet() == 0){
            if (causes.size() != 0){
              if (causes.size() == 1){
                allFinished.setError((Exception) causes.get(0));
              }else{
                Throwable[] causeArray = (Throwable[]) causes.toArray(new Throwable[causes.size()]);
                // The message gives the number of failures, and every failure is kept as a cause.
                AggregateException aggEx = new AggregateException(
                    String.format("There were %d exceptions.", causes.size()), causeArray);
                allFinished.setError(aggEx);
              }
            } else if (isCancelled.get()){
              allFinished.setCancelled();
            } else {
              allFinished.setResult(aggregator.getResult(results));
            }
          }
          return null;
        } // End then()
      });
    } // End for-loop
    
    return allFinished.getTask();
  }
}
