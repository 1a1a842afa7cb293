/*
 * Tests ThreadContextContinuation, the coroutine builder helpers and a BaseChannelFlow subclass. A
 * ThreadContextContinuation is checked in two roles. As a wrapper, it resumes its delegate inside
 * the delegate's thread-context elements. As a coroutine, it answers only once the children its
 * block launched have finished.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadContextElementKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;

import org.junit.Test;

public class CoroutinePartsTest {
    private static final ThreadLocal<String> LOCAL = new ThreadLocal<>();

    /** Resumes a ThreadContextContinuation and records what its continuation got and saw. */
    private static Object[] resume(Object state) {
        Object[] seen = new Object[2];
        // The delegate's context sets LOCAL to "inside" while it runs; the wrapper itself gets an
        // empty context.
        CoroutineContext context = ThreadContextElementKt.asContextElement(LOCAL, "inside");
        new ThreadContextContinuation<String>(EmptyCoroutineContext.INSTANCE, new Continuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                // Records the boxed result and the thread-local value as seen during the resume.
                seen[0] = result;
                seen[1] = LOCAL.get();
            }
        }).resumeWith(state);
        return seen;
    }

    @Test
    public void resumesInsideTheThreadContextAndRestoresIt() {
        Object[] seen = resume("done");
        assertEquals("done", seen[0]);
        assertEquals("inside", seen[1]);
        // After resuming, LOCAL is back to its earlier null on this thread.
        assertNull(LOCAL.get());

        // A failure is passed through boxed as Result.Failure, under the same thread context.
        seen = resume(ResultKt.createFailure(new IllegalStateException("boom")));
        assertTrue(((Result.Failure) seen[0]).exception instanceof IllegalStateException);
        assertEquals("inside", seen[1]);
        assertNull(LOCAL.get());
    }

    @Test
    public void answersOnlyAfterAChildThatTheBlockStartedEnds() throws Exception {
        CompletableFuture<Void> childMayEnd = new CompletableFuture<>();
        CountDownLatch answered = new CountDownLatch(1);
        List<Object> events = Collections.synchronizedList(new ArrayList<>());
        ThreadContextContinuation<String> coroutine = new ThreadContextContinuation<>(EmptyCoroutineContext.INSTANCE,
                new Continuation<String>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object result) {
                        events.add(result);
                        answered.countDown();
                    }
                });
        // Started undispatched with itself as receiver, the block runs at once on this thread and
        // returns "answer", while the child it launched on Default is still waiting.
        coroutine.start(CoroutineStart.UNDISPATCHED, coroutine, (scope, c) -> {
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (s, cc) -> {
                childMayEnd.join();
                events.add("child ended");
                return Unit.INSTANCE;
            });
            return "answer";
        });
        // Nothing has been resumed yet, because the coroutine is waiting for its child.
        assertTrue(events.isEmpty());
        childMayEnd.complete(null);
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        // The child's event comes first, showing that the answer is held until the child
        // completes.
        assertEquals(List.of("child ended", "answer"), events);
    }

    @Test
    public void withContextAndLaunchRunTheirBlocks() throws Exception {
        // withContext on IO moves the block off the test thread, onto a worker from the pool named
        // DefaultDispatcher-worker.
        Object name = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                CoroutineBuildersKt.withContext(Dispatchers.getIO(), (s, c) -> Thread.currentThread().getName(), cont));
        assertTrue((String) name, ((String) name).startsWith("DefaultDispatcher-worker"));

        CountDownLatch ran = new CountDownLatch(1);
        // Called with null context and start, launch still runs its block on the scope's Default
        // dispatcher.
        CoroutineBuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null,
                (s, c) -> {
                    ran.countDown();
                    return Unit.INSTANCE;
                }, 3, null);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aBaseChannelFlowSubclassCollects() throws Exception {
        BaseChannelFlow<String> flow = new BaseChannelFlow<String>() {
            @Override
            protected Object collectTo(ProducerScope<? super String> scope, Continuation<? super Unit> cont) {
                // Sending this one value into the producer scope is all the flow emits.
                return scope.send("sent", cont);
            }

            @Override
            protected ChannelFlow<String> create(CoroutineContext context, int capacity, BufferOverflow overflow) {
                // create hands back the same flow whatever context, capacity or overflow is asked
                // for.
                return this;
            }
        };
        Object got = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.toList(flow, new ArrayList<>(), cont));
        // toList gathers the single sent value.
        assertEquals(List.of("sent"), got);
    }
}
