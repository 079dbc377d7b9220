/*
 * Pins down CompletableTask's completion rules and TaskNotifier's delivery. A task completes once,
 * whichever method completed it, and a null exception is refused without completing it. Each
 * listener is told once, in the order it was added.
 */
package tasks.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class CompletableTaskTest {

    @Test
    public void completesAtMostOnce() {
        // These are the four ways a fresh task can be completed. The try forms must report true
        // because nothing completed the task before.
        List<Consumer<CompletableTask<String>>> firstCompletions = List.of(
                task -> task.setResult("first"),
                task -> task.setException(new Exception("first")),
                task -> assertTrue(task.trySetResult("first")),
                task -> assertTrue(task.trySetException(new Exception("first"))));
        for (Consumer<CompletableTask<String>> complete : firstCompletions) {
            CompletableTask<String> task = new CompletableTask<>();
            complete.accept(task);

            // After any first completion the set methods throw with the same message, while the
            // try methods below only return false.
            assertEquals("Task is already complete",
                    assertThrows(IllegalStateException.class, () -> task.setResult("second")).getMessage());
            assertEquals("Task is already complete",
                    assertThrows(IllegalStateException.class, () -> task.setException(new Exception())).getMessage());
            assertFalse(task.trySetResult("second"));
            assertFalse(task.trySetException(new Exception()));
        }
    }

    @Test
    public void refusesANullExceptionAndStaysOpen() {
        CompletableTask<String> task = new CompletableTask<>();

        assertEquals("Exception must not be null",
                assertThrows(NullPointerException.class, () -> task.setException(null)).getMessage());
        assertEquals("Exception must not be null",
                assertThrows(NullPointerException.class, () -> task.trySetException(null)).getMessage());
        // The task is still open after both refusals, so a later result is accepted.
        assertTrue(task.trySetResult("result"));
    }

    @Test
    public void notifierTellsEachListenerOnceInOrder() {
        TaskNotifier<String> notifier = new TaskNotifier<>();
        Task<String> task = new CompletableTask<>();
        List<String> told = new ArrayList<>();
        // Each listener records its order and whether it was handed the very task passed to
        // notifyComplete.
        notifier.addListener(completed -> told.add("first " + (completed == task)));
        notifier.addListener(completed -> told.add("second " + (completed == task)));

        notifier.notifyComplete(task);
        // The first call emptied the queue, so this second call tells nobody and the list keeps
        // two entries.
        notifier.notifyComplete(task);

        assertEquals(List.of("first true", "second true"), told);
    }
}
