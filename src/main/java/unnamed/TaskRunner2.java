package unnamed;

/**
 * The result type T of run is fixed by the Task2 passed in.
 */
public interface TaskRunner2 {

    <T> T run(Task2<T> task2);

    interface Task2<T> {
        /**
         * Executes the task retrieving a task result.
         *
         * @return the task result.
         */
        T execute();
    }
}
